/*
 * Holds typed references to the views of the R.layout.fragment_recharge layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads that take no component fetch DataBindingUtil.getDefaultComponent() and pass it on.
 * Every inflate path therefore ends in ViewDataBinding.inflateInternal, and every bind path ends
 * in ViewDataBinding.bind, each with the same layout id. The abstract class only stores views, and
 * FragmentRechargeBindingImpl supplies them through the protected constructor.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.me.R;

public abstract class FragmentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ImageView ivBalanceDecor;

  @NonNull
  public final ImageView ivMoneyIcon;

  @NonNull
  public final LinearLayout llPayMore;

  @NonNull
  public final LinearLayout llPayPanel;

  @NonNull
  public final RecyclerView moneyRv;

  @NonNull
  public final RadioButton rbDouyin;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final RadioGroup rgPay;

  /**
   * Declared as a LinearLayout despite its tv prefix, so TextView methods cannot be called on this
   * field.
   */
  @NonNull
  public final LinearLayout tvImportantTip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPaySubmit;

  @NonNull
  public final TextView tvRechargeAgreement;

  @NonNull
  public final TextView tvTitleBalance;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding (FragmentRechargeBindingImpl passes 0).
   * Each view argument is stored as-is in the final field of the same name, with no null check
   * here.
   */
  protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBalance, ImageView ivBalanceDecor, ImageView ivMoneyIcon,
      LinearLayout llPayMore, LinearLayout llPayPanel, RecyclerView moneyRv, RadioButton rbDouyin,
      RadioButton rbWx, RadioButton rbZfb, RadioGroup rgPay, LinearLayout tvImportantTip,
      TextView tvMoney, TextView tvPaySubmit, TextView tvRechargeAgreement,
      TextView tvTitleBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBalance = clBalance;
    this.ivBalanceDecor = ivBalanceDecor;
    this.ivMoneyIcon = ivMoneyIcon;
    this.llPayMore = llPayMore;
    this.llPayPanel = llPayPanel;
    this.moneyRv = moneyRv;
    this.rbDouyin = rbDouyin;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
    this.rgPay = rgPay;
    this.tvImportantTip = tvImportantTip;
    this.tvMoney = tvMoney;
    this.tvPaySubmit = tvPaySubmit;
    this.tvRechargeAgreement = tvRechargeAgreement;
    this.tvTitleBalance = tvTitleBalance;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, null, false, component);
  }

  public static FragmentRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_recharge layout id, so view must be the root of that
    // layout. The result is cast to this class.
    return (FragmentRechargeBinding)bind(component, view, R.layout.fragment_recharge);
  }
}
