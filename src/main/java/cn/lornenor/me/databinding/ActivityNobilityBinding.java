/*
 * Gives typed references to the views of the activity_nobility layout: the back and help icons, a
 * SlidingTabLayout2 over a ViewPager2, and a bottom ConstraintLayout with a status text and an
 * open button. The static inflate and bind methods create or wrap the layout through
 * ViewDataBinding and always return a concrete subclass, because this class is abstract and
 * declares no bindable variables.
 */
package cn.lornenor.me.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;
import cn.lornenor.me.R;

@SuppressWarnings("unchecked")
public abstract class ActivityNobilityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  /**
   * Despite its name this is a TextView, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView toolbar;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Each argument is stored once into a final field; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityNobilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOpen, ConstraintLayout clBottom, ImageView ivBack, ImageView ivHelp,
      SlidingTabLayout2 tabLayout, TextView toolbar, TextView tvVipStatus, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvVipStatus = tvVipStatus;
    this.vp = vp;
  }

  /**
   * attachToRoot decides whether the new tree is added to root, or whether root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityNobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNobilityBinding>inflateInternal(inflater, R.layout.activity_nobility, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityNobilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNobilityBinding>inflateInternal(inflater, R.layout.activity_nobility, null, false, component);
  }

  /**
   * The view must be the root of an activity_nobility tree, since that layout id selects the
   * binding.
   */
  public static ActivityNobilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNobilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNobilityBinding)bind(component, view, R.layout.activity_nobility);
  }
}
