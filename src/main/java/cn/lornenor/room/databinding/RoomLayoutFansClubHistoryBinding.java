/*
 * Gives typed access to the seven views of the room_layout_fans_club_history layout, including a
 * RecyclerView and a footer row. The inflate overloads send the layout id through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind. The library
 * then returns a concrete subclass that passes each found view to the protected constructor. The
 * overloads without a component use DataBindingUtil's default component.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RoomLayoutFansClubHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFooterJoin;

  @NonNull
  public final ImageView ivFansClubHelp;

  @NonNull
  public final CircleImageView ivFooterAvatar;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvFooterName;

  /**
   * Assigns each view to its final field. The two TextView and two ImageView parameters are told
   * apart only by position, so their order must match the subclass call.
   */
  protected RoomLayoutFansClubHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnFooterJoin, ImageView ivFansClubHelp,
      CircleImageView ivFooterAvatar, ImageView ivLiveStatus, LinearLayout llFooter,
      RecyclerView rvHistory, TextView tvFooterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFooterJoin = btnFooterJoin;
    this.ivFansClubHelp = ivFansClubHelp;
    this.ivFooterAvatar = ivFooterAvatar;
    this.ivLiveStatus = ivLiveStatus;
    this.llFooter = llFooter;
    this.rvHistory = rvHistory;
    this.tvFooterName = tvFooterName;
  }

  @NonNull
  public static RoomLayoutFansClubHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomLayoutFansClubHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only shapes layout parameters, and the view is not
    // added to it.
    return ViewDataBinding.<RoomLayoutFansClubHistoryBinding>inflateInternal(inflater, R.layout.room_layout_fans_club_history, root, attachToRoot, component);
  }

  @NonNull
  public static RoomLayoutFansClubHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root view must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomLayoutFansClubHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomLayoutFansClubHistoryBinding>inflateInternal(inflater, R.layout.room_layout_fans_club_history, null, false, component);
  }

  /**
   * The view given should be the root of a room_layout_fans_club_history tree, because the layout
   * id below picks the binding built for it.
   */
  public static RoomLayoutFansClubHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomLayoutFansClubHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomLayoutFansClubHistoryBinding)bind(component, view, R.layout.room_layout_fans_club_history);
  }
}
