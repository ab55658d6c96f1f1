/*
 * Gives typed, non-null references to the views of the activity_member_rank layout, so callers
 * reach the toolbar, the three tab labels, the level card and the two improvement sections without
 * looking views up by id. Instances come from the static inflate methods, which inflate
 * R.layout.activity_member_rank, or from bind, which wraps a view tree already inflated from it.
 * Both go through ViewDataBinding, and because this class is abstract, what they return is always
 * a concrete subclass. The class declares no bindable variables, so it exposes only views.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.widget.CustomToolbar;
import cn.lornenor.me.R;

/**
 * Abstract so that a subclass supplies the view lookup; each public field is final and set once in
 * the constructor, so a reference never changes for the life of the binding.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMemberRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivCardBadge;

  @NonNull
  public final ImageView ivImproveIcon;

  @NonNull
  public final LinearLayout llImproveActive;

  @NonNull
  public final LinearLayout llImproveWealthCharm;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvCurrentTag;

  @NonNull
  public final TextView tvImproveDesc;

  @NonNull
  public final TextView tvImproveTips;

  @NonNull
  public final TextView tvImproveTitle;

  @NonNull
  public final TextView tvLevelValue;

  @NonNull
  public final TextView tvNextBadge;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvTabActive;

  @NonNull
  public final TextView tvTabCharm;

  @NonNull
  public final TextView tvTabWealth;

  @NonNull
  public final TextView tvTodayExp;

  @NonNull
  public final TextView tvUpgradeDetail;

  @NonNull
  public final TextView tvValueTitle;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and sets how many observable fields the
   * binding can track; the view arguments arrive in the same order as the fields they fill.
   */
  protected ActivityMemberRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCard, ImageView ivCardBadge, ImageView ivImproveIcon,
      LinearLayout llImproveActive, LinearLayout llImproveWealthCharm, LinearLayout llTabs,
      ProgressBar pbLevel, CustomToolbar toolbar, TextView tvCurrentTag, TextView tvImproveDesc,
      TextView tvImproveTips, TextView tvImproveTitle, TextView tvLevelValue, TextView tvNextBadge,
      TextView tvOnlineTime, TextView tvTabActive, TextView tvTabCharm, TextView tvTabWealth,
      TextView tvTodayExp, TextView tvUpgradeDetail, TextView tvValueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.ivCardBadge = ivCardBadge;
    this.ivImproveIcon = ivImproveIcon;
    this.llImproveActive = llImproveActive;
    this.llImproveWealthCharm = llImproveWealthCharm;
    this.llTabs = llTabs;
    this.pbLevel = pbLevel;
    this.toolbar = toolbar;
    this.tvCurrentTag = tvCurrentTag;
    this.tvImproveDesc = tvImproveDesc;
    this.tvImproveTips = tvImproveTips;
    this.tvImproveTitle = tvImproveTitle;
    this.tvLevelValue = tvLevelValue;
    this.tvNextBadge = tvNextBadge;
    this.tvOnlineTime = tvOnlineTime;
    this.tvTabActive = tvTabActive;
    this.tvTabCharm = tvTabCharm;
    this.tvTabWealth = tvTabWealth;
    this.tvTodayExp = tvTodayExp;
    this.tvUpgradeDetail = tvUpgradeDetail;
    this.tvValueTitle = tvValueTitle;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityMemberRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick the binding component; the overloads without one pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  @NonNull
  public static ActivityMemberRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberRankBinding>inflateInternal(inflater, R.layout.activity_member_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until something
   * attaches it, for example setContentView.
   */
  @NonNull
  public static ActivityMemberRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberRankBinding>inflateInternal(inflater, R.layout.activity_member_rank, null, false, component);
  }

  /**
   * The view must be the root of an activity_member_rank tree, because the layout id passed on in
   * the next overload selects which binding is built.
   */
  public static ActivityMemberRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is declared to return the base type.
    return (ActivityMemberRankBinding)bind(component, view, R.layout.activity_member_rank);
  }
}
