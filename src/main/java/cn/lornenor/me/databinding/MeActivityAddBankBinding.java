/*
 * Holds twelve views of the add-bank layout (six EditTexts, three ImageViews and three TextViews)
 * and supplies the static factories for it. Each inflate overload ends at inflateInternal with
 * R.layout.me_activity_add_bank, while bind wraps an already inflated view instead. Overloads that
 * lack a component take DataBindingUtil's default. The concrete subclass passes its mapped views
 * to the protected constructor in the declared order.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_add_bank. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityAddBankBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankZhi;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPositivePhone;

  @NonNull
  public final ImageView ivSidePhone;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvPhone;

  /**
   * Twelve views arrive by position. Six are EditTexts, so a swapped argument among them would
   * compile, cast and run while pointing a field at the wrong input.
   */
  protected MeActivityAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave,
      EditText etAccount,
      EditText etBank,
      EditText etBankZhi,
      EditText etCode,
      EditText etName,
      EditText etPhone,
      ImageView ivBack,
      ImageView ivPositivePhone,
      ImageView ivSidePhone,
      TextView tvGetYzm,
      TextView tvPhone) {
    // Base setup with the root and field count comes before every field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAccount = etAccount;
    this.etBank = etBank;
    this.etBankZhi = etBankZhi;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivPositivePhone = ivPositivePhone;
    this.ivSidePhone = ivSidePhone;
    this.tvGetYzm = tvGetYzm;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static MeActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<MeActivityAddBankBinding>inflateInternal(inflater, R.layout.me_activity_add_bank, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<MeActivityAddBankBinding>inflateInternal(inflater, R.layout.me_activity_add_bank, null, false, component);
  }

  public static MeActivityAddBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityAddBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and layout id to the base bind and casts the result, which is not marked
    // @NonNull.
    return (MeActivityAddBankBinding)bind(component, view, R.layout.me_activity_add_bank);
  }
}
