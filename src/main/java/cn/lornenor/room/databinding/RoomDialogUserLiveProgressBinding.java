/*
 * Declares the user live-progress dialog layout's two view references, a list and a
 * qualified-count text. The static `inflate` and `bind` factories build or attach them for
 * `room_dialog_user_live_progress`. Overloads without a component forward the default component to
 * the deprecated overloads, which call `ViewDataBinding` with the layout id. The protected
 * constructor receives both views from the generated subclass and stores them in the final fields.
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

public abstract class RoomDialogUserLiveProgressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvQualifiedCount;

  /**
   * The local field count is passed straight to `ViewDataBinding`. `rvList` and `tvQualifiedCount`
   * are stored unchanged.
   */
  protected RoomDialogUserLiveProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvQualifiedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvQualifiedCount = tvQualifiedCount;
  }

  @NonNull
  public static RoomDialogUserLiveProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root receives no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogUserLiveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogUserLiveProgressBinding>inflateInternal(inflater, R.layout.room_dialog_user_live_progress, null, false, component);
  }

  @NonNull
  public static RoomDialogUserLiveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With `attachToParent` true, the inflated root is added to `parent` right away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogUserLiveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogUserLiveProgressBinding>inflateInternal(inflater, R.layout.room_dialog_user_live_progress, parent, attachToParent, component);
  }

  public static RoomDialogUserLiveProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogUserLiveProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // `view` should be the root of this layout, because the result of the generic `bind` is cast
    // to this type.
    return (RoomDialogUserLiveProgressBinding)bind(component, view, R.layout.room_dialog_user_live_progress);
  }
}
