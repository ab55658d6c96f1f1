/*
 * Exposes the eleven views of the fragment_room_fans_club layout as final fields and provides
 * static inflate and bind entry points for it. Each entry point routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_room_fans_club
 * and, unless the caller supplies one, DataBindingUtil's default component. The returned object is
 * a concrete subclass whose constructor passes the views, by position, to the protected
 * constructor here. The layout's root view is not among these fields.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentRoomFansClubBinding extends ViewDataBinding {
  /**
   * Declared as TextView, not a Button type, so only TextView members are available on it without
   * a cast.
   */
  @NonNull
  public final TextView btnJoinFansClub;

  @NonNull
  public final ConstraintLayout clFansClubHeader;

  @NonNull
  public final CircleImageView ivHostAvatar;

  @NonNull
  public final LinearLayout llFansClubFooter;

  @NonNull
  public final RecyclerView rvFansList;

  @NonNull
  public final SmartRefreshLayout srlFansRefresh;

  @NonNull
  public final TextView tvFansClubSubtitle;

  @NonNull
  public final TextView tvFansClubTitle;

  @NonNull
  public final TextView tvFooterTips;

  @NonNull
  public final TextView tvHostRank;

  @NonNull
  public final TextView tvMemberCount;

  /**
   * Arguments are positional and six of them are TextViews, so the subclass must keep this order;
   * a swapped pair still compiles but binds the wrong views.
   */
  protected FragmentRoomFansClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnJoinFansClub, ConstraintLayout clFansClubHeader, CircleImageView ivHostAvatar,
      LinearLayout llFansClubFooter, RecyclerView rvFansList, SmartRefreshLayout srlFansRefresh,
      TextView tvFansClubSubtitle, TextView tvFansClubTitle, TextView tvFooterTips,
      TextView tvHostRank, TextView tvMemberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinFansClub = btnJoinFansClub;
    this.clFansClubHeader = clFansClubHeader;
    this.ivHostAvatar = ivHostAvatar;
    this.llFansClubFooter = llFansClubFooter;
    this.rvFansList = rvFansList;
    this.srlFansRefresh = srlFansRefresh;
    this.tvFansClubSubtitle = tvFansClubSubtitle;
    this.tvFansClubTitle = tvFansClubTitle;
    this.tvFooterTips = tvFooterTips;
    this.tvHostRank = tvHostRank;
    this.tvMemberCount = tvMemberCount;
  }

  /**
   * Inflates a new fans-club tree; attachToRoot decides whether the tree is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentRoomFansClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomFansClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomFansClubBinding>inflateInternal(inflater, R.layout.fragment_room_fans_club, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is left detached and its root layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static FragmentRoomFansClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomFansClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomFansClubBinding>inflateInternal(inflater, R.layout.fragment_room_fans_club, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_room_fans_club; the lookup is keyed by that layout
   * id, and the result is cast back to this type.
   */
  public static FragmentRoomFansClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomFansClubBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomFansClubBinding)bind(component, view, R.layout.fragment_room_fans_club);
  }
}
