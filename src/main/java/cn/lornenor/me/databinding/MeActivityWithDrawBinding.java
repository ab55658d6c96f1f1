/*
 * Exposes nineteen views of R.layout.me_activity_with_draw as typed fields: an input field, a back
 * image, two LinearLayout rows and fifteen text views. Static factories either inflate the layout
 * or wrap a view that was already inflated. Every inflate overload ends in inflateInternal with
 * this layout id, and the overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). Instances come from MeActivityWithDrawBindingImpl, which
 * reads each view from its slot array and passes it to the protected constructor.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_with_draw. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityWithDrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivBack;

  /**
   * A LinearLayout rather than a TextView, so a caller can act on the whole row as one view.
   */
  @NonNull
  public final LinearLayout llWithdrawAccount;

  @NonNull
  public final LinearLayout llWithdrawBank;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChargeFee;

  @NonNull
  public final TextView tvEmptyAccountTips;

  @NonNull
  public final TextView tvEmptyBankTips;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitleEdu;

  @NonNull
  public final TextView tvUnbindAccount;

  @NonNull
  public final TextView tvUnbindBank;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawAccount;

  @NonNull
  public final TextView tvWithdrawBank;

  @NonNull
  public final TextView tvZfbEdu;

  /**
   * The nineteen views arrive in field-name order, not layout order. The subclass passes etValue
   * from slot 14 first and tvZfbEdu from slot 5 last. Adding, removing or renaming a field changes
   * this order, so the subclass call must be updated in the same step or views will land in the
   * wrong fields.
   */
  protected MeActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etValue,
      ImageView ivBack,
      LinearLayout llWithdrawAccount,
      LinearLayout llWithdrawBank,
      TextView titleTv,
      TextView tvAll,
      TextView tvChargeFee,
      TextView tvEmptyAccountTips,
      TextView tvEmptyBankTips,
      TextView tvExchange,
      TextView tvMoney,
      TextView tvNotice,
      TextView tvTitleEdu,
      TextView tvUnbindAccount,
      TextView tvUnbindBank,
      TextView tvWithdraw,
      TextView tvWithdrawAccount,
      TextView tvWithdrawBank,
      TextView tvZfbEdu) {
    // The superclass stores the root and the local field count; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.ivBack = ivBack;
    this.llWithdrawAccount = llWithdrawAccount;
    this.llWithdrawBank = llWithdrawBank;
    this.titleTv = titleTv;
    this.tvAll = tvAll;
    this.tvChargeFee = tvChargeFee;
    this.tvEmptyAccountTips = tvEmptyAccountTips;
    this.tvEmptyBankTips = tvEmptyBankTips;
    this.tvExchange = tvExchange;
    this.tvMoney = tvMoney;
    this.tvNotice = tvNotice;
    this.tvTitleEdu = tvTitleEdu;
    this.tvUnbindAccount = tvUnbindAccount;
    this.tvUnbindBank = tvUnbindBank;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawAccount = tvWithdrawAccount;
    this.tvWithdrawBank = tvWithdrawBank;
    this.tvZfbEdu = tvZfbEdu;
  }

  @NonNull
  public static MeActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only when attachToRoot is true; with false, root only
    // serves as the parent for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and handed through unchanged to inflateInternal along with
    // the layout id.
    return ViewDataBinding.<MeActivityWithDrawBinding>inflateInternal(inflater, R.layout.me_activity_with_draw, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // into a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching give the same result as the one-argument overload.
    return ViewDataBinding.<MeActivityWithDrawBinding>inflateInternal(inflater, R.layout.me_activity_with_draw, null, false, component);
  }

  public static MeActivityWithDrawBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating this layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityWithDrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from me_activity_with_draw; the layout id
    // passed here selects which binding class is created.
    return (MeActivityWithDrawBinding)bind(component, view, R.layout.me_activity_with_draw);
  }
}
