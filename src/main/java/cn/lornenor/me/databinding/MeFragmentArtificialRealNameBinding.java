/*
 * Exposes the eight named views of the me_fragment_artificial_real_name layout as public fields,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument fetches DataBindingUtil.getDefaultComponent()
 * and passes it to its component-taking twin. Both inflate paths therefore end in
 * ViewDataBinding.inflateInternal, and both bind paths end in the base bind. Instances come from a
 * concrete subclass, which finds the views and hands them already cast to the protected
 * constructor.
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
 * Typed access to the views of R.layout.me_fragment_artificial_real_name. All fields are final and set
 * once in the constructor.
 */
public abstract class MeFragmentArtificialRealNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSfz;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivHold;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views arrive in field-name order. Because three parameters are EditText and three are
   * ImageView, a caller that swaps two of the same type still compiles but fills the wrong field.
   */
  protected MeFragmentArtificialRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName,
      EditText etSfz,
      EditText etYzm,
      ImageView ivBack,
      ImageView ivFront,
      ImageView ivHold,
      TextView tvGetYzm,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etSfz = etSfz;
    this.etYzm = etYzm;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.ivHold = ivHold;
    this.tvGetYzm = tvGetYzm;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static MeFragmentArtificialRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the shared default component. The parent is used only for layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentArtificialRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentArtificialRealNameBinding>inflateInternal(inflater, R.layout.me_fragment_artificial_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentArtificialRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentArtificialRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached. This
    // gives the same result as the three-argument inflate called with (inflater, null, false).
    return ViewDataBinding.<MeFragmentArtificialRealNameBinding>inflateInternal(inflater, R.layout.me_fragment_artificial_real_name, null, false, component);
  }

  public static MeFragmentArtificialRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentArtificialRealNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind matches the view against this layout id. The cast assumes that lookup yields a
    // binding built for this same layout.
    return (MeFragmentArtificialRealNameBinding)bind(component, view, R.layout.me_fragment_artificial_real_name);
  }
}
