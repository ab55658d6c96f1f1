/*
 * Gives typed access to the three views of dialog_room_vip_transfer_confirm and offers static
 * entry points that inflate the layout or wrap a view already inflated from it. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to their twins. Those twins hand
 * the layout id to ViewDataBinding, which returns the binding class registered for it.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public abstract class DialogRoomVipTransferConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvConfirmMsg;

  /**
   * Views arrive in alphabetical order of field name. All three are TextView, so swapping
   * btnCancel and btnConfirm in a subclass compiles but attaches each action to the other button.
   */
  protected DialogRoomVipTransferConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, TextView tvConfirmMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvConfirmMsg = tvConfirmMsg;
  }

  @NonNull
  public static DialogRoomVipTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root applies the parent's layout params without adding
    // the view; true adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomVipTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomVipTransferConfirmBinding>inflateInternal(inflater, R.layout.dialog_room_vip_transfer_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomVipTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root element are ignored until the view
    // is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomVipTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomVipTransferConfirmBinding>inflateInternal(inflater, R.layout.dialog_room_vip_transfer_confirm, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_room_vip_transfer_confirm, because
   * that layout id picks the binding class.
   */
  public static DialogRoomVipTransferConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomVipTransferConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRoomVipTransferConfirmBinding)bind(component, view, R.layout.dialog_room_vip_transfer_confirm);
  }
}
