/*
 * Gives the wallet screen typed, non-null handles to eight views of me_activity_my_wallets and
 * static ways to obtain them. The inflate overloads create the layout and bind it in one step,
 * while bind wraps a view tree that is already inflated. Both paths hand the layout id to
 * ViewDataBinding, which returns the concrete binding for that layout.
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

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_my_wallets. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityMyWalletsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvBindAlipay;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvMyIncome;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeAgreement;

  /**
   * Takes the views in name order, not layout order; the subclass picks each one from its slot
   * array, so this parameter order must match the calls made by that subclass. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected MeActivityMyWalletsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout llMore,
      TextView tvBindAlipay,
      TextView tvCommission,
      TextView tvMyIncome,
      TextView tvNum,
      TextView tvRecharge,
      TextView tvRechargeAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llMore = llMore;
    this.tvBindAlipay = tvBindAlipay;
    this.tvCommission = tvCommission;
    this.tvMyIncome = tvMyIncome;
    this.tvNum = tvNum;
    this.tvRecharge = tvRecharge;
    this.tvRechargeAgreement = tvRechargeAgreement;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true; with false, root only
   * supplies layout parameters. Uses the default binding component.
   */
  @NonNull
  public static MeActivityMyWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMyWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id, so the result is the concrete binding for
    // this layout.
    return ViewDataBinding.<MeActivityMyWalletsBinding>inflateInternal(inflater, R.layout.me_activity_my_wallets, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityMyWalletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMyWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<MeActivityMyWalletsBinding>inflateInternal(inflater, R.layout.me_activity_my_wallets, null, false, component);
  }

  public static MeActivityMyWalletsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityMyWalletsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated me_activity_my_wallets; the cast relies on
    // ViewDataBinding returning the binding made for that layout.
    return (MeActivityMyWalletsBinding)bind(component, view, R.layout.me_activity_my_wallets);
  }
}
