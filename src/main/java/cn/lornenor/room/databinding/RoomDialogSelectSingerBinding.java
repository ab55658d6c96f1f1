/*
 * Declares the five view references of the singer-selection dialog layout,
 * `room_dialog_select_singer`, set once through the protected constructor by the generated
 * subclass. The static `inflate` overloads build new views from the layout and the `bind`
 * overloads wrap an existing root. Each overload without a component forwards
 * `DataBindingUtil.getDefaultComponent()` to the deprecated overload that takes one, which calls
 * `ViewDataBinding` with this layout's id.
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

public abstract class RoomDialogSelectSingerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvTitle;

  /**
   * `btnCancel`, `btnConfirm` and `tvTitle` are all `TextView`s, so swapped arguments compile
   * without error. The subclass must pass them in this exact order.
   */
  protected RoomDialogSelectSingerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, ImageView ivBack, RecyclerView rvUsers,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.rvUsers = rvUsers;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RoomDialogSelectSingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and `attachToParent` false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogSelectSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogSelectSingerBinding>inflateInternal(inflater, R.layout.room_dialog_select_singer, null, false, component);
  }

  @NonNull
  public static RoomDialogSelectSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogSelectSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If `attachToParent` is true, the root is added to `parent`.
    return ViewDataBinding.<RoomDialogSelectSingerBinding>inflateInternal(inflater, R.layout.room_dialog_select_singer, parent, attachToParent, component);
  }

  public static RoomDialogSelectSingerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogSelectSingerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes `view` is the root of this layout. Any other view gives a binding of
    // another type or none.
    return (RoomDialogSelectSingerBinding)bind(component, view, R.layout.room_dialog_select_singer);
  }
}
