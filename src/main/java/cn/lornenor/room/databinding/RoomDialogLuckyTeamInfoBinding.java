/*
 * Declares eleven named views of R.layout.room_dialog_lucky_team_info: seven TextViews, a
 * ConstraintLayout Group, a LinearLayout, a RecyclerView and a ScrollView. Inflate overloads
 * create the tree from the layout id, and bind overloads wrap an existing one. All of them go
 * through ViewDataBinding, which constructs the subclass and sets these fields through the
 * protected constructor.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_lucky_team_info. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogLuckyTeamInfoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, not a container: it drives the visibility of the views it
   * references, and the layout lists those views, not this class.
   */
  @NonNull
  public final Group groupRankTabs;

  @NonNull
  public final LinearLayout rankTabs;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final ScrollView scrollRule;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRankDate;

  @NonNull
  public final TextView tvRankMonth;

  @NonNull
  public final TextView tvRankWeek;

  @NonNull
  public final TextView tvRuleContent;

  /**
   * Parameters run alphabetically by field name. With seven TextView arguments, a subclass that
   * reordered them would still compile and would bind the wrong views.
   */
  protected RoomDialogLuckyTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupRankTabs,
      LinearLayout rankTabs,
      RecyclerView rvInfo,
      ScrollView scrollRule,
      TextView tvClose,
      TextView tvDialogTitle,
      TextView tvEmpty,
      TextView tvRankDate,
      TextView tvRankMonth,
      TextView tvRankWeek,
      TextView tvRuleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRankTabs = groupRankTabs;
    this.rankTabs = rankTabs;
    this.rvInfo = rvInfo;
    this.scrollRule = scrollRule;
    this.tvClose = tvClose;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEmpty = tvEmpty;
    this.tvRankDate = tvRankDate;
    this.tvRankMonth = tvRankMonth;
    this.tvRankWeek = tvRankWeek;
    this.tvRuleContent = tvRuleContent;
  }

  @NonNull
  public static RoomDialogLuckyTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null if none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogLuckyTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogLuckyTeamInfoBinding>inflateInternal(inflater, R.layout.room_dialog_lucky_team_info, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogLuckyTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogLuckyTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement to the caller.
    return ViewDataBinding.<RoomDialogLuckyTeamInfoBinding>inflateInternal(inflater, R.layout.room_dialog_lucky_team_info, null, false, component);
  }

  public static RoomDialogLuckyTeamInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogLuckyTeamInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from room_dialog_lucky_team_info, since
    // DataBindingUtil chooses the binding class by that layout id.
    return (RoomDialogLuckyTeamInfoBinding)bind(component, view, R.layout.room_dialog_lucky_team_info);
  }
}
