/*
 * Declares typed handles to one image view and four text views of a single layout, plus static
 * factories that return a binding for that layout. Inflate overloads build a new tree from the
 * layout resource, and bind overloads wrap a tree that already exists. Both end in
 * ViewDataBinding, which creates the concrete subclass that fills the five fields through the
 * protected constructor. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.pulse_fragment_close_family_buy. All fields are final and set
 * once in the constructor.
 */
public abstract class PulseFragmentCloseFamilyBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pulseIvGiftImage;

  @NonNull
  public final TextView pulseTvBuy;

  @NonNull
  public final TextView pulseTvCancel;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * Runs only from a subclass, which passes zero as the local field count, so no observable values
   * are tracked. The subclass supplies the views in this parameter order, not in slot order.
   */
  protected PulseFragmentCloseFamilyBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pulseIvGiftImage,
      TextView pulseTvBuy,
      TextView pulseTvCancel,
      TextView tvGiftName,
      TextView tvGiftPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pulseIvGiftImage = pulseIvGiftImage;
    this.pulseTvBuy = pulseTvBuy;
    this.pulseTvCancel = pulseTvCancel;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @NonNull
  public static PulseFragmentCloseFamilyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With it false, root only
    // supplies layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseFragmentCloseFamilyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PulseFragmentCloseFamilyBuyBinding>inflateInternal(inflater, R.layout.pulse_fragment_close_family_buy, root, attachToRoot, component);
  }

  @NonNull
  public static PulseFragmentCloseFamilyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseFragmentCloseFamilyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<PulseFragmentCloseFamilyBuyBinding>inflateInternal(inflater, R.layout.pulse_fragment_close_family_buy, null, false, component);
  }

  public static PulseFragmentCloseFamilyBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PulseFragmentCloseFamilyBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top of a tree inflated from this same layout. The cast narrows the
    // ViewDataBinding result to this type.
    return (PulseFragmentCloseFamilyBuyBinding)bind(component, view, R.layout.pulse_fragment_close_family_buy);
  }
}
