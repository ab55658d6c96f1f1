/*
 * Declares the typed view handles and static factories for the
 * room_dialog_fragment_gift_introduce_no_title layout, which exposes clTitle and ivBack but no
 * title TextView. Inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach
 * ViewDataBinding.bind, both with this layout's id. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() first. The three fields get their views only
 * through the protected constructor, which only a subclass can call.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.room_dialog_fragment_gift_introduce_no_title. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogFragmentGiftIntroduceNoTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  /**
   * Takes the views in alphabetical order of the field names: clTitle, container, ivBack. The
   * subclass maps its array slots 1, 3 and 2 onto them.
   */
  protected RoomDialogFragmentGiftIntroduceNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle,
      FrameLayout container,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.container = container;
    this.ivBack = ivBack;
  }

  /**
   * With attachToRoot true, the root is added to the given parent at once; with false, the parent
   * is only used for layout parameters.
   */
  @NonNull
  public static RoomDialogFragmentGiftIntroduceNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentGiftIntroduceNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogFragmentGiftIntroduceNoTitleBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_gift_introduce_no_title, root, attachToRoot, component);
  }

  /**
   * There is no parent and no attachment, so the caller must place the returned root into its
   * container.
   */
  @NonNull
  public static RoomDialogFragmentGiftIntroduceNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentGiftIntroduceNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogFragmentGiftIntroduceNoTitleBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_gift_introduce_no_title, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout instead of inflating a new one.
   */
  public static RoomDialogFragmentGiftIntroduceNoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogFragmentGiftIntroduceNoTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomDialogFragmentGiftIntroduceNoTitleBinding)bind(component, view, R.layout.room_dialog_fragment_gift_introduce_no_title);
  }
}
