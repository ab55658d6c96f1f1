/*
 * Gives typed references to the views of the dialog_fragment_buy_vip layout and carries five
 * bindable values: balance, VIP flag, total price, user and expiry date. The views include avatar,
 * nickname and uid fields, a RecyclerView rvPass, three radio buttons, an agreement checkbox with
 * its link text, and a pay button. Each value has an abstract setter and a concrete getter, and
 * the getter only reads the protected field. Until a setter stores something, the strings and the
 * user read null and the flag reads false. Instances come from inflate or bind through
 * ViewDataBinding.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.base.bean.UserBean;
import cn.lornenor.base.widget.CircleImageView;
import cn.lornenor.me.R;

@SuppressWarnings("unchecked")
public abstract class DialogFragmentBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clBottomAction;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llPayTypes;

  @NonNull
  public final RadioButton rbDouyin;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final RecyclerView rvPass;

  @NonNull
  public final TextView tvAgreementLink;

  @NonNull
  public final TextView tvMemberEquity;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUid;

  /**
   * Protected so a subclass can store into it; getBalance reads it back unchanged.
   */
  @Bindable
  protected String mBalance;

  /**
   * A primitive, so it reads false before anything is stored and is never null.
   */
  @Bindable
  protected boolean mIsVip;

  @Bindable
  protected String mTotalPrice;

  @Bindable
  protected UserBean mUser;

  @Bindable
  protected String mVipExpireDate;

  /**
   * Stores each view once into a final field; the bindable values are left at their defaults here.
   */
  protected DialogFragmentBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, CheckBox cbAgreement, ConstraintLayout clBottomAction,
      CircleImageView ivAvatar, ImageView ivBack, LinearLayout llAgreement,
      LinearLayout llPayTypes, RadioButton rbDouyin, RadioButton rbWx, RadioButton rbZfb,
      RecyclerView rvPass, TextView tvAgreementLink, TextView tvMemberEquity, TextView tvNickname,
      TextView tvPaymentTitle, TextView tvStatus, TextView tvTitle, TextView tvTotalPrice,
      TextView tvUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cbAgreement = cbAgreement;
    this.clBottomAction = clBottomAction;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llAgreement = llAgreement;
    this.llPayTypes = llPayTypes;
    this.rbDouyin = rbDouyin;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
    this.rvPass = rvPass;
    this.tvAgreementLink = tvAgreementLink;
    this.tvMemberEquity = tvMemberEquity;
    this.tvNickname = tvNickname;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUid = tvUid;
  }

  /**
   * attachToRoot decides whether the tree joins root, or whether root only lends layout
   * parameters.
   */
  @NonNull
  public static DialogFragmentBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentBuyVipBinding>inflateInternal(inflater, R.layout.dialog_fragment_buy_vip, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no layout parameters until it is attached.
   */
  @NonNull
  public static DialogFragmentBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentBuyVipBinding>inflateInternal(inflater, R.layout.dialog_fragment_buy_vip, null, false, component);
  }

  /**
   * The view must be the root of a dialog_fragment_buy_vip tree, since that layout id selects the
   * binding.
   */
  public static DialogFragmentBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentBuyVipBinding)bind(component, view, R.layout.dialog_fragment_buy_vip);
  }

  /**
   * Abstract, so storing the value and refreshing the views are left to the concrete subclass;
   * getBalance reads back only what that subclass put in mBalance.
   */
  public abstract void setBalance(@Nullable String balance);

  @Nullable
  public String getBalance() {
    return mBalance;
  }

  /**
   * Takes a primitive boolean, so the flag can only be set to true or false, never cleared to
   * null.
   */
  public abstract void setIsVip(boolean isVip);

  public boolean getIsVip() {
    return mIsVip;
  }

  public abstract void setTotalPrice(@Nullable String totalPrice);

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  /**
   * Accepts null, as its annotation marks, so getUser can likewise return null.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setVipExpireDate(@Nullable String vipExpireDate);

  @Nullable
  public String getVipExpireDate() {
    return mVipExpireDate;
  }
}
