/*
 * Declares one field for each of the four views of
 * R.layout.room_dialog_fragment_receive_treasure_box_success, plus static factories that either
 * inflate that layout or wrap a view already inflated from it. Every inflate overload ends in
 * inflateInternal with that layout id, and every bind overload ends in ViewDataBinding.bind with
 * the same id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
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

/**
 * Typed access to the views of R.layout.room_dialog_fragment_receive_treasure_box_success. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogFragmentReceiveTreasureBoxSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseTreasure;

  @NonNull
  public final ImageView ivTreasureBoxGift;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTreasureBoxGift;

  /**
   * The view parameters come in alphabetical order of field name; a subclass must pass its mapped
   * views in exactly this order, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected RoomDialogFragmentReceiveTreasureBoxSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseTreasure,
      ImageView ivTreasureBoxGift,
      TextView tvConfirm,
      TextView tvTreasureBoxGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseTreasure = ivCloseTreasure;
    this.ivTreasureBoxGift = ivTreasureBoxGift;
    this.tvConfirm = tvConfirm;
    this.tvTreasureBoxGift = tvTreasureBoxGift;
  }

  @NonNull
  public static RoomDialogFragmentReceiveTreasureBoxSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentReceiveTreasureBoxSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogFragmentReceiveTreasureBoxSuccessBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_receive_treasure_box_success, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogFragmentReceiveTreasureBoxSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentReceiveTreasureBoxSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<RoomDialogFragmentReceiveTreasureBoxSuccessBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_receive_treasure_box_success, null, false, component);
  }

  public static RoomDialogFragmentReceiveTreasureBoxSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogFragmentReceiveTreasureBoxSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (RoomDialogFragmentReceiveTreasureBoxSuccessBinding)bind(component, view, R.layout.room_dialog_fragment_receive_treasure_box_success);
  }
}
