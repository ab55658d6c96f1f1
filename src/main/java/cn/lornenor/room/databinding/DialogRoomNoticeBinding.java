/*
 * Gives typed access to the close button, the content ConstraintLayout and the content TextView of
 * R.layout.dialog_room_notice, and creates bindings for that layout. Overloads that omit a
 * component insert DataBindingUtil's default and call the overload that accepts one, which passes
 * the layout id to ViewDataBinding's inflateInternal or bind.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.dialog_room_notice. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogRoomNoticeBinding extends ViewDataBinding {
  /**
   * The close control is declared as a TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Views come in alphabetical field order, already resolved by the subclass; _localFieldCount
   * goes straight to the base class.
   */
  protected DialogRoomNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose,
      ConstraintLayout clContent,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clContent = clContent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<DialogRoomNoticeBinding>inflateInternal(inflater, R.layout.dialog_room_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view that the caller must attach.
    return ViewDataBinding.<DialogRoomNoticeBinding>inflateInternal(inflater, R.layout.dialog_room_notice, null, false, component);
  }

  public static DialogRoomNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, because the base bind selects the binding
    // class by this layout id.
    return (DialogRoomNoticeBinding)bind(component, view, R.layout.dialog_room_notice);
  }
}
