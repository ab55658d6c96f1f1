/*
 * Declares seven named views of R.layout.room_dialog_ktv_queue_manage: four TextViews, a
 * ConstraintLayout, an ImageView and a RecyclerView. The inflate overloads build the tree from the
 * layout id, and the bind overloads wrap a tree that already exists. Each path goes through
 * ViewDataBinding, which creates the subclass and sets these fields once via the protected
 * constructor.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_ktv_queue_manage. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogKtvQueueManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFinishCurrent;

  @NonNull
  public final ConstraintLayout clCurrent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvQueue;

  @NonNull
  public final TextView tvCurrentSong;

  @NonNull
  public final TextView tvCurrentUser;

  @NonNull
  public final TextView tvQueueCount;

  /**
   * Arguments follow field names alphabetically, so btnFinishCurrent comes first and tvQueueCount
   * last. Subclasses must pass views in that order, because several share the TextView type and a
   * mix-up would still compile.
   */
  protected RoomDialogKtvQueueManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFinishCurrent,
      ConstraintLayout clCurrent,
      ImageView ivBack,
      RecyclerView rvQueue,
      TextView tvCurrentSong,
      TextView tvCurrentUser,
      TextView tvQueueCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishCurrent = btnFinishCurrent;
    this.clCurrent = clCurrent;
    this.ivBack = ivBack;
    this.rvQueue = rvQueue;
    this.tvCurrentSong = tvCurrentSong;
    this.tvCurrentUser = tvCurrentUser;
    this.tvQueueCount = tvQueueCount;
  }

  @NonNull
  public static RoomDialogKtvQueueManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogKtvQueueManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params for the returned tree.
    return ViewDataBinding.<RoomDialogKtvQueueManageBinding>inflateInternal(inflater, R.layout.room_dialog_ktv_queue_manage, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogKtvQueueManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogKtvQueueManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogKtvQueueManageBinding>inflateInternal(inflater, R.layout.room_dialog_ktv_queue_manage, null, false, component);
  }

  public static RoomDialogKtvQueueManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogKtvQueueManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from room_dialog_ktv_queue_manage, because the layout
    // id decides which binding class is built.
    return (RoomDialogKtvQueueManageBinding)bind(component, view, R.layout.room_dialog_ktv_queue_manage);
  }
}
