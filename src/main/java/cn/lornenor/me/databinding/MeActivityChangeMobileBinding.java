/*
 * Gives typed access to the change mobile layout's three TextViews, two EditTexts and one
 * ImageView, and offers static factories for that layout. The non-deprecated inflate and bind
 * overloads only add DataBindingUtil's default component before forwarding, and the deprecated
 * ones reach ViewDataBinding with R.layout.me_activity_change_mobile. Views arrive through the
 * protected constructor from the subclass, which maps them out of the inflated tree.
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
 * Typed access to the views of R.layout.me_activity_change_mobile. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityChangeMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClear;

  /**
   * Argument order is fixed: the subclass passes views by position, so reordering these parameters
   * without matching it there would assign the wrong views to the fields.
   */
  protected MeActivityChangeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCode,
      TextView btnNext,
      TextView btnTime,
      EditText etCode,
      EditText etPhone,
      ImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnNext = btnNext;
    this.btnTime = btnTime;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
  }

  @NonNull
  public static MeActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates rather than inflating directly, so every inflate path ends in inflateInternal with
    // this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityChangeMobileBinding>inflateInternal(inflater, R.layout.me_activity_change_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached tree that the caller must place.
    return ViewDataBinding.<MeActivityChangeMobileBinding>inflateInternal(inflater, R.layout.me_activity_change_mobile, null, false, component);
  }

  public static MeActivityChangeMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityChangeMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view that holds this layout's root; the component comes from the caller.
    return (MeActivityChangeMobileBinding)bind(component, view, R.layout.me_activity_change_mobile);
  }
}
