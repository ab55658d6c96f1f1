/*
 * Exposes references to the five views of R.layout.room_dialog_fragment_recharge_task: two images,
 * a RecyclerView and two text views. Its static inflate overloads build the layout through
 * inflateInternal, and its bind overloads wrap a view already inflated from it. Any overload
 * lacking a component argument passes DataBindingUtil.getDefaultComponent() to the one that has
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
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_fragment_recharge_task. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogFragmentRechargeTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvTips;

  /**
   * The view parameters come in alphabetical order of field name; a subclass has to pass its
   * mapped views in exactly that order.
   */
  protected RoomDialogFragmentRechargeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      ImageView ivTips,
      RecyclerView recycleView,
      TextView tvPurchase,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivTips = ivTips;
    this.recycleView = recycleView;
    this.tvPurchase = tvPurchase;
    this.tvTips = tvTips;
  }

  @NonNull
  public static RoomDialogFragmentRechargeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the result is already a child of root; otherwise root, if given,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentRechargeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogFragmentRechargeTaskBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_recharge_task, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogFragmentRechargeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentRechargeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<RoomDialogFragmentRechargeTaskBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_recharge_task, null, false, component);
  }

  public static RoomDialogFragmentRechargeTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogFragmentRechargeTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of R.layout.room_dialog_fragment_recharge_task for the
    // cast to hold.
    return (RoomDialogFragmentRechargeTaskBinding)bind(component, view, R.layout.room_dialog_fragment_recharge_task);
  }
}
