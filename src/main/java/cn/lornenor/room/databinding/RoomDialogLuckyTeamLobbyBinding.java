/*
 * Holds typed references to the 36 views of the room_dialog_lucky_team_lobby layout, so dialog
 * code can reach the tabs, search box, lists and buttons without looking views up by id. The
 * static inflate methods build the view tree from that layout and return the concrete binding.
 * bind wraps a tree that was inflated elsewhere. Every overload without a component argument
 * forwards to a deprecated overload with DataBindingUtil's default component, so both routes end
 * in the same ViewDataBinding call keyed by R.layout.room_dialog_lucky_team_lobby. The constructor
 * only stores views that a subclass has already located.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

/**
 * The class is abstract, so instances come only from a subclass. Callers obtain one through the
 * inflate or bind factories rather than a constructor.
 */
public abstract class RoomDialogLuckyTeamLobbyBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null. Each is assigned once in the constructor and
   * never reassigned, so readers can use them without null checks.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final EditText etSearchTeam;

  @NonNull
  public final LinearLayout groupAllTeams;

  @NonNull
  public final LinearLayout groupMainTabs;

  @NonNull
  public final LinearLayout groupMyButtons;

  @NonNull
  public final LinearLayout groupMyTeam;

  @NonNull
  public final LinearLayout groupMyTeamContent;

  @NonNull
  public final LinearLayout groupNoTeam;

  @NonNull
  public final LinearLayout groupRank;

  @NonNull
  public final LinearLayout groupRankTabs;

  @NonNull
  public final LinearLayout groupSearch;

  /**
   * The four RecyclerViews are bare references. Nothing in this class sets an adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final RecyclerView rvTeamList;

  @NonNull
  public final RecyclerView rvTeamSlots;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCreateTeam;

  @NonNull
  public final TextView tvCreateTeamInMy;

  @NonNull
  public final TextView tvDissolveTeam;

  @NonNull
  public final TextView tvEditTeam;

  @NonNull
  public final TextView tvEditTip;

  @NonNull
  public final TextView tvFinishEdit;

  @NonNull
  public final TextView tvLeaveTeam;

  @NonNull
  public final TextView tvRankDate;

  @NonNull
  public final TextView tvRankEmpty;

  @NonNull
  public final TextView tvRankMonth;

  @NonNull
  public final TextView tvRankWeek;

  @NonNull
  public final TextView tvRecordEmpty;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvSearchTeam;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabMy;

  @NonNull
  public final TextView tvTabRank;

  @NonNull
  public final TextView tvTeamListEmpty;

  @NonNull
  public final TextView tvTeamRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical field order, not the order of views in the layout. A
   * subclass must pass each view in exactly this position, because swapping two views of the same
   * type still compiles but wires the wrong view. _localFieldCount tells ViewDataBinding how many
   * observable fields it must track.
   */
  protected RoomDialogLuckyTeamLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, EditText etSearchTeam, LinearLayout groupAllTeams,
      LinearLayout groupMainTabs, LinearLayout groupMyButtons, LinearLayout groupMyTeam,
      LinearLayout groupMyTeamContent, LinearLayout groupNoTeam, LinearLayout groupRank,
      LinearLayout groupRankTabs, LinearLayout groupSearch, RecyclerView rvRankList,
      RecyclerView rvRecordList, RecyclerView rvTeamList, RecyclerView rvTeamSlots,
      TextView tvClose, TextView tvCreateTeam, TextView tvCreateTeamInMy,
      TextView tvDissolveTeam, TextView tvEditTeam, TextView tvEditTip, TextView tvFinishEdit,
      TextView tvLeaveTeam, TextView tvRankDate, TextView tvRankEmpty, TextView tvRankMonth,
      TextView tvRankWeek, TextView tvRecordEmpty, TextView tvRecordTitle, TextView tvSearchTeam,
      TextView tvTabAll, TextView tvTabMy, TextView tvTabRank, TextView tvTeamListEmpty,
      TextView tvTeamRule, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.etSearchTeam = etSearchTeam;
    this.groupAllTeams = groupAllTeams;
    this.groupMainTabs = groupMainTabs;
    this.groupMyButtons = groupMyButtons;
    this.groupMyTeam = groupMyTeam;
    this.groupMyTeamContent = groupMyTeamContent;
    this.groupNoTeam = groupNoTeam;
    this.groupRank = groupRank;
    this.groupRankTabs = groupRankTabs;
    this.groupSearch = groupSearch;
    this.rvRankList = rvRankList;
    this.rvRecordList = rvRecordList;
    this.rvTeamList = rvTeamList;
    this.rvTeamSlots = rvTeamSlots;
    this.tvClose = tvClose;
    this.tvCreateTeam = tvCreateTeam;
    this.tvCreateTeamInMy = tvCreateTeamInMy;
    this.tvDissolveTeam = tvDissolveTeam;
    this.tvEditTeam = tvEditTeam;
    this.tvEditTip = tvEditTip;
    this.tvFinishEdit = tvFinishEdit;
    this.tvLeaveTeam = tvLeaveTeam;
    this.tvRankDate = tvRankDate;
    this.tvRankEmpty = tvRankEmpty;
    this.tvRankMonth = tvRankMonth;
    this.tvRankWeek = tvRankWeek;
    this.tvRecordEmpty = tvRecordEmpty;
    this.tvRecordTitle = tvRecordTitle;
    this.tvSearchTeam = tvSearchTeam;
    this.tvTabAll = tvTabAll;
    this.tvTabMy = tvTabMy;
    this.tvTabRank = tvTabRank;
    this.tvTeamListEmpty = tvTeamListEmpty;
    this.tvTeamRule = tvTeamRule;
    this.tvTitle = tvTitle;
  }

  /**
   * The default binding component is null unless the app has set one through
   * DataBindingUtil.setDefaultComponent. When attachToRoot is true, the inflated tree is added to
   * root. When it is false, root only supplies layout params.
   */
  @NonNull
  public static RoomDialogLuckyTeamLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomDialogLuckyTeamLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts to this type. The cast holds
    // because the layout id selects this binding class.
    return ViewDataBinding.<RoomDialogLuckyTeamLobbyBinding>inflateInternal(inflater, R.layout.room_dialog_lucky_team_lobby, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that depend on a container are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static RoomDialogLuckyTeamLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomDialogLuckyTeamLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<RoomDialogLuckyTeamLobbyBinding>inflateInternal(inflater, R.layout.room_dialog_lucky_team_lobby, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from room_dialog_lucky_team_lobby, since the
   * layout id is what selects the binding class.
   */
  public static RoomDialogLuckyTeamLobbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogLuckyTeamLobbyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is unchecked at compile time. It holds because the layout id passed to the base
    // bind picks a binding of this type.
    return (RoomDialogLuckyTeamLobbyBinding)bind(component, view, R.layout.room_dialog_lucky_team_lobby);
  }
}
