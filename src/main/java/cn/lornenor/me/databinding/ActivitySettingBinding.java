/*
 * Gives typed, non-null handles on the fifteen views with IDs in the activity_setting layout.
 * Twelve are linear layouts, alongside one image view and three text views. The fields are filled
 * once by the protected constructor, which the concrete subclass calls after it has located each
 * view. Static inflate and bind overloads build or wrap the view tree: the shorter ones pass the
 * default component to the longer ones, which call ViewDataBinding helpers keyed by the
 * activity_setting resource ID.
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
 * Typed access to the views of R.layout.activity_setting. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The only image view among the fields. Its slot in the bindings array is 5.
   */
  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAuthentication;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llPrivacySet;

  @NonNull
  public final LinearLayout llResetApp;

  @NonNull
  public final LinearLayout llVersionCheck;

  /**
   * The text views tvPhone, tvRealName and tvSubContent come from slots 2, 4 and 12 of the
   * bindings array.
   */
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSubContent;

  /**
   * Parameters are in alphabetical order of field name, so the caller must supply each view in
   * exactly this order. Every linear layout has the same type, so a wrong order still compiles but
   * points fields at the wrong rows.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRealName,
      LinearLayout llAboutUs,
      LinearLayout llAccount,
      LinearLayout llAuthentication,
      LinearLayout llCache,
      LinearLayout llFeedback,
      LinearLayout llNotification,
      LinearLayout llPermission,
      LinearLayout llPrivacy,
      LinearLayout llPrivacySet,
      LinearLayout llResetApp,
      LinearLayout llVersionCheck,
      TextView tvPhone,
      TextView tvRealName,
      TextView tvSubContent) {
    // The superclass keeps the component, the root and the count of observed local fields. The
    // assignments below only copy the given views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRealName = ivRealName;
    this.llAboutUs = llAboutUs;
    this.llAccount = llAccount;
    this.llAuthentication = llAuthentication;
    this.llCache = llCache;
    this.llFeedback = llFeedback;
    this.llNotification = llNotification;
    this.llPermission = llPermission;
    this.llPrivacy = llPrivacy;
    this.llPrivacySet = llPrivacySet;
    this.llResetApp = llResetApp;
    this.llVersionCheck = llVersionCheck;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvSubContent = tvSubContent;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false is used only to produce layout parameters, and the
    // root is not added to it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a hierarchy itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what the library's bind returns for the activity_setting resource ID.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
