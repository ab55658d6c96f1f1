/*
 * Gives typed access to the five views of dialog_room_vip_open_success and offers static entry
 * points that inflate the layout or wrap a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their twins. Those twins give
 * ViewDataBinding the layout id so it returns the binding class registered for it. The constructor
 * only stores views located by a subclass in final fields.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogRoomVipOpenSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView ivGuildBadge;

  /**
   * Typed as the Material ShapeableImageView, so its outline shape comes from a shape appearance
   * model set in the layout or by setShapeAppearanceModel.
   */
  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvNickname;

  /**
   * Views arrive in alphabetical order of field name. btnClose, tvCongrats and tvNickname are all
   * TextView, so passing them in another order still compiles but puts text on the wrong view.
   */
  protected DialogRoomVipOpenSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClose, ImageView ivGuildBadge,
      ShapeableImageView ivUserAvatar, TextView tvCongrats, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivGuildBadge = ivGuildBadge;
    this.ivUserAvatar = ivUserAvatar;
    this.tvCongrats = tvCongrats;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static DialogRoomVipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root gives the inflated root its parent's layout params
    // without adding it; true adds it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomVipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomVipOpenSuccessBinding>inflateInternal(inflater, R.layout.dialog_room_vip_open_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomVipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root element stay unused until the view
    // joins a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomVipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomVipOpenSuccessBinding>inflateInternal(inflater, R.layout.dialog_room_vip_open_success, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_room_vip_open_success, because that
   * layout id picks the binding class.
   */
  public static DialogRoomVipOpenSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomVipOpenSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomVipOpenSuccessBinding)bind(component, view, R.layout.dialog_room_vip_open_success);
  }
}
