/*
 * Gives typed access to the five views of dialog_room_vip_level_up through final fields and offers
 * static entry points that inflate that layout or wrap a view already inflated from it. Overloads
 * without a component argument forward to their twins with DataBindingUtil.getDefaultComponent().
 * The twins hand the layout id to ViewDataBinding, which returns the binding class registered for
 * it.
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

public abstract class DialogRoomVipLevelUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView ivSphere;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelUpTitle;

  /**
   * Views arrive in alphabetical order of field name. Four are TextView, so swapping btnAction and
   * btnClose in a subclass would compile yet wire each button to the other's view.
   */
  protected DialogRoomVipLevelUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction, TextView btnClose, ImageView ivSphere, TextView tvLevelDesc,
      TextView tvLevelUpTitle) {
    // The count passed on is the number of observable fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.ivSphere = ivSphere;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelUpTitle = tvLevelUpTitle;
  }

  @NonNull
  public static DialogRoomVipLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root applies the parent's layout params without adding
    // the view; true adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomVipLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomVipLevelUpBinding>inflateInternal(inflater, R.layout.dialog_room_vip_level_up, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomVipLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root element are ignored until the view
    // is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomVipLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomVipLevelUpBinding>inflateInternal(inflater, R.layout.dialog_room_vip_level_up, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_room_vip_level_up, because that
   * layout id selects the binding class.
   */
  public static DialogRoomVipLevelUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomVipLevelUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomVipLevelUpBinding)bind(component, view, R.layout.dialog_room_vip_level_up);
  }
}
