/*
 * Gives typed, final references to the four id-carrying views of the count-down choice dialog
 * layout: a RecyclerView, a title text and the cancel and confirm texts. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.room_dialog_count_down_choose, which creates the concrete binding for that layout. The
 * overloads without a component argument fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_count_down_choose. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogCountDownChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached through a subclass, which passes in views it has already found in the tree;
   * _localFieldCount sizes the superclass's table of observed fields.
   */
  protected RoomDialogCountDownChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTime,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTime = rvTime;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RoomDialogCountDownChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogCountDownChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogCountDownChooseBinding>inflateInternal(inflater, R.layout.room_dialog_count_down_choose, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogCountDownChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogCountDownChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout parameters are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<RoomDialogCountDownChooseBinding>inflateInternal(inflater, R.layout.room_dialog_count_down_choose, null, false, component);
  }

  public static RoomDialogCountDownChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogCountDownChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view already inflated from this layout, whose layout id selects the binding
    // class that the cast expects.
    return (RoomDialogCountDownChooseBinding)bind(component, view, R.layout.room_dialog_count_down_choose);
  }
}
