/*
 * Holds the eleven views of the me_fragment_quick_real_name layout: four EditTexts, three
 * RelativeLayout containers and four TextViews. Callers reach them through the static inflate and
 * bind factories. Each overload that omits the component looks up
 * DataBindingUtil.getDefaultComponent() and forwards to the matching component-taking overload.
 * That overload calls inflateInternal or the base bind with this layout's id. The concrete
 * subclass locates and casts every view, then passes them in through the protected constructor.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_fragment_quick_real_name. All fields are final and set
 * once in the constructor.
 */
public abstract class MeFragmentQuickRealNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSfz;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlSfz;

  @NonNull
  public final RelativeLayout rlYzm;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvRemarks1;

  @NonNull
  public final TextView tvRemarks2;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Arguments come in field-name order: EditTexts, then RelativeLayouts, then TextViews. Several
   * share a type, so a mis-ordered call compiles and silently swaps views.
   */
  protected MeFragmentQuickRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName,
      EditText etPhone,
      EditText etSfz,
      EditText etYzm,
      RelativeLayout rlName,
      RelativeLayout rlSfz,
      RelativeLayout rlYzm,
      TextView tvGetYzm,
      TextView tvRemarks1,
      TextView tvRemarks2,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSfz = etSfz;
    this.etYzm = etYzm;
    this.rlName = rlName;
    this.rlSfz = rlSfz;
    this.rlYzm = rlYzm;
    this.tvGetYzm = tvGetYzm;
    this.tvRemarks1 = tvRemarks1;
    this.tvRemarks2 = tvRemarks2;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static MeFragmentQuickRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A non-null root with attachToRoot true adds the
    // inflated tree to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentQuickRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentQuickRealNameBinding>inflateInternal(inflater, R.layout.me_fragment_quick_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentQuickRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentQuickRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return ViewDataBinding.<MeFragmentQuickRealNameBinding>inflateInternal(inflater, R.layout.me_fragment_quick_real_name, null, false, component);
  }

  public static MeFragmentQuickRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentQuickRealNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against this layout id, and the result is cast to this binding
    // type.
    return (MeFragmentQuickRealNameBinding)bind(component, view, R.layout.me_fragment_quick_real_name);
  }
}
