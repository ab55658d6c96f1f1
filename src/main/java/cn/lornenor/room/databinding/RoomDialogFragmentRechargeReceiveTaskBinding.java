/*
 * Holds references to the confirm image and the RecyclerView of
 * R.layout.room_dialog_fragment_recharge_receive_task, and offers static factories that inflate
 * that layout or attach to a view already inflated from it. Every path reaches ViewDataBinding
 * with that layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_fragment_recharge_receive_task. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogFragmentRechargeReceiveTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The fields are set once here from the views the subclass has mapped; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected RoomDialogFragmentRechargeReceiveTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConfirm,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConfirm = ivConfirm;
    this.recycleView = recycleView;
  }

  @NonNull
  public static RoomDialogFragmentRechargeReceiveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false the new tree is returned unattached, and root only
    // lends it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentRechargeReceiveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the cast of the binding returned for this layout id.
    return ViewDataBinding.<RoomDialogFragmentRechargeReceiveTaskBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_recharge_receive_task, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogFragmentRechargeReceiveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentRechargeReceiveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent with attachToRoot false.
    return ViewDataBinding.<RoomDialogFragmentRechargeReceiveTaskBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_recharge_receive_task, null, false, component);
  }

  public static RoomDialogFragmentRechargeReceiveTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogFragmentRechargeReceiveTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (RoomDialogFragmentRechargeReceiveTaskBinding)bind(component, view, R.layout.room_dialog_fragment_recharge_receive_task);
  }
}
