/*
 * Declares the typed handles for room_view_danmu_gift_anim and the static factories that produce
 * its binding. blurView is kept as a plain View, the two avatars are CircleImageView from the
 * de.hdodenhof library, and the text view is a RoomMarqueeTextView. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on. All creation ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.room_view_danmu_gift_anim.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.lornenor.base.widget.RoomMarqueeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.room_view_danmu_gift_anim. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomViewDanmuGiftAnimBinding extends ViewDataBinding {
  /**
   * Typed only as View, so any view-specific calls need a cast by the caller.
   */
  @NonNull
  public final View blurView;

  @NonNull
  public final CircleImageView ivDanmuAvatar1;

  @NonNull
  public final CircleImageView ivDanmuAvatar2;

  @NonNull
  public final LinearLayout llDanmuContent;

  @NonNull
  public final RoomMarqueeTextView tvDanmuContent;

  /**
   * Views arrive in alphabetical order of the field names; the subclass feeds them from slots 1,
   * 3, 5, 2 and 4.
   */
  protected RoomViewDanmuGiftAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blurView,
      CircleImageView ivDanmuAvatar1,
      CircleImageView ivDanmuAvatar2,
      LinearLayout llDanmuContent,
      RoomMarqueeTextView tvDanmuContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.ivDanmuAvatar1 = ivDanmuAvatar1;
    this.ivDanmuAvatar2 = ivDanmuAvatar2;
    this.llDanmuContent = llDanmuContent;
    this.tvDanmuContent = tvDanmuContent;
  }

  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the inflated root is
   * also added to it.
   */
  @NonNull
  public static RoomViewDanmuGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomViewDanmuGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomViewDanmuGiftAnimBinding>inflateInternal(inflater, R.layout.room_view_danmu_gift_anim, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the returned root detached.
   */
  @NonNull
  public static RoomViewDanmuGiftAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomViewDanmuGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomViewDanmuGiftAnimBinding>inflateInternal(inflater, R.layout.room_view_danmu_gift_anim, null, false, component);
  }

  /**
   * Binds to an existing root view of this layout rather than inflating one.
   */
  public static RoomViewDanmuGiftAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomViewDanmuGiftAnimBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomViewDanmuGiftAnimBinding)bind(component, view, R.layout.room_view_danmu_gift_anim);
  }
}
