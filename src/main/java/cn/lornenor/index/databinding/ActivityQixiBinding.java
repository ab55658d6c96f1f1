/*
 * Gives typed access to the fourteen views of the activity_qixi layout. Each public final field
 * holds one view and is set once by the constructor. Callers get an instance in one of two ways:
 * they inflate the layout through an inflate overload, or they wrap an already inflated root with
 * bind. The overloads without a component argument fetch DataBindingUtil's default component and
 * pass it on. All inflate paths therefore end in ViewDataBinding.inflateInternal with the same
 * layout id.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.lornenor.index.R;

public abstract class ActivityQixiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTabCharm;

  @NonNull
  public final ImageView ivTabRoom;

  @NonNull
  public final ImageView ivTabWealth;

  @NonNull
  public final ImageView ivWinners;

  @NonNull
  public final LinearLayout llRightActions;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final TextView tvActivityStatus;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses supply views already found in the inflated tree, in field order. _localFieldCount
   * goes to the base class unchanged; the Impl in this package passes 0.
   */
  protected ActivityQixiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivBg, ImageView ivClose, ImageView ivRule,
      ImageView ivTabCharm, ImageView ivTabRoom, ImageView ivTabWealth, ImageView ivWinners,
      LinearLayout llRightActions, LinearLayout llTabs, TextView tvActivityStatus,
      TextView tvActivityTime, TextView tvBottomTip, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivRule = ivRule;
    this.ivTabCharm = ivTabCharm;
    this.ivTabRoom = ivTabRoom;
    this.ivTabWealth = ivTabWealth;
    this.ivWinners = ivWinners;
    this.llRightActions = llRightActions;
    this.llTabs = llTabs;
    this.tvActivityStatus = tvActivityStatus;
    this.tvActivityTime = tvActivityTime;
    this.tvBottomTip = tvBottomTip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityQixiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQixiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params and the
    // inflated tree is not added to it.
    return ViewDataBinding.<ActivityQixiBinding>inflateInternal(inflater, R.layout.activity_qixi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQixiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQixiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is always inflated detached, with no parent to
    // supply layout params.
    return ViewDataBinding.<ActivityQixiBinding>inflateInternal(inflater, R.layout.activity_qixi, null, false, component);
  }

  public static ActivityQixiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQixiBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is this type only when view is the root of an inflated activity_qixi tree.
    return (ActivityQixiBinding)bind(component, view, R.layout.activity_qixi);
  }
}
