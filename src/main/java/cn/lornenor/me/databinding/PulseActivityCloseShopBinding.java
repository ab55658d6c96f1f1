/*
 * Gives typed access to eight views with ids in pulse_activity_close_shop: two image views, a
 * linear layout, a SlidingTabLayout2, a ViewPager and three text views. Static factories create a
 * binding by inflating the layout or by wrapping an existing tree inflated from it. Inflation ends
 * in inflateInternal with R.layout.pulse_activity_close_shop, and wrapping ends in
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.lornenor.me.databinding;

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
import androidx.viewpager.widget.ViewPager;
import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.pulse_activity_close_shop. All fields are final and set
 * once in the constructor.
 */
public abstract class PulseActivityCloseShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout pulseCustomtopbar;

  @NonNull
  public final SlidingTabLayout2 pulseSlidingtablayout;

  @NonNull
  public final TextView pulseTvReCharge;

  @NonNull
  public final TextView pulseUserBalance;

  @NonNull
  public final ViewPager pulseViewPager;

  @NonNull
  public final TextView tvMyBag;

  /**
   * Parameters are in field-name order. PulseActivityCloseShopBindingImpl supplies each from the
   * matching slot.
   */
  protected PulseActivityCloseShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivRight,
      LinearLayout pulseCustomtopbar,
      SlidingTabLayout2 pulseSlidingtablayout,
      TextView pulseTvReCharge,
      TextView pulseUserBalance,
      ViewPager pulseViewPager,
      TextView tvMyBag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.pulseCustomtopbar = pulseCustomtopbar;
    this.pulseSlidingtablayout = pulseSlidingtablayout;
    this.pulseTvReCharge = pulseTvReCharge;
    this.pulseUserBalance = pulseUserBalance;
    this.pulseViewPager = pulseViewPager;
    this.tvMyBag = tvMyBag;
  }

  @NonNull
  public static PulseActivityCloseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflate with a parent so its layout params are applied. attachToRoot decides whether the
    // root is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseActivityCloseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component variant behind the three-argument overload.
    return ViewDataBinding.<PulseActivityCloseShopBinding>inflateInternal(inflater, R.layout.pulse_activity_close_shop, root, attachToRoot, component);
  }

  @NonNull
  public static PulseActivityCloseShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseActivityCloseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller places the returned root itself.
    return ViewDataBinding.<PulseActivityCloseShopBinding>inflateInternal(inflater, R.layout.pulse_activity_close_shop, null, false, component);
  }

  public static PulseActivityCloseShopBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PulseActivityCloseShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a
    // pulse_activity_close_shop tree.
    return (PulseActivityCloseShopBinding)bind(component, view, R.layout.pulse_activity_close_shop);
  }
}
