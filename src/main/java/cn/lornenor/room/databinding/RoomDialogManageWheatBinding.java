/*
 * Gives callers typed references to the four text views of the room_dialog_manage_wheat layout,
 * plus static factories that inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * object returned is therefore a concrete subclass that has already filled the fields, and callers
 * only read them.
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

/**
 * Typed access to the views of R.layout.room_dialog_manage_wheat. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogManageWheatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLockAll;

  /**
   * Protected, so only a subclass can call it. That subclass finds each view in the inflated tree
   * and must pass the views in this parameter order, which is alphabetical by field name and not
   * by slot number.
   */
  protected RoomDialogManageWheatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvInvite,
      TextView tvLock,
      TextView tvLockAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvInvite = tvInvite;
    this.tvLock = tvLock;
    this.tvLockAll = tvLockAll;
  }

  @NonNull
  public static RoomDialogManageWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null unless the app has set
    // one, so callers need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogManageWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogManageWheatBinding>inflateInternal(inflater, R.layout.room_dialog_manage_wheat, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogManageWheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogManageWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the content detached and without parent
    // layout params; the caller attaches getRoot() itself.
    return ViewDataBinding.<RoomDialogManageWheatBinding>inflateInternal(inflater, R.layout.room_dialog_manage_wheat, null, false, component);
  }

  public static RoomDialogManageWheatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogManageWheatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a room_dialog_manage_wheat layout; the layout id
    // tells the library which binding to build.
    return (RoomDialogManageWheatBinding)bind(component, view, R.layout.room_dialog_manage_wheat);
  }
}
