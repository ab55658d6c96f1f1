/*
 * Gives typed access to nine views with ids in pulse_activity_close_family: two image views, a
 * linear layout, a recycler view and five text views. Static factories produce a binding by
 * inflating that layout or by attaching to an already inflated tree. Each inflate path reaches
 * inflateInternal with R.layout.pulse_activity_close_family, and each bind path reaches
 * ViewDataBinding.bind with the same id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() for the component.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.pulse_activity_close_family. All fields are final and set
 * once in the constructor.
 */
public abstract class PulseActivityCloseFamilyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout pulseCustomtopbar2;

  @NonNull
  public final RecyclerView pulseRecyclerview;

  @NonNull
  public final TextView pulseTvBuy;

  @NonNull
  public final TextView pulseTvClose;

  @NonNull
  public final TextView pulseTvCountNum;

  @NonNull
  public final TextView pulseTvReCharge;

  @NonNull
  public final TextView pulseTvTitle;

  /**
   * Parameters are sorted by field name, and the subclass picks each from its slot array.
   * _localFieldCount passes through to ViewDataBinding unchanged.
   */
  protected PulseActivityCloseFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivRight,
      LinearLayout pulseCustomtopbar2,
      RecyclerView pulseRecyclerview,
      TextView pulseTvBuy,
      TextView pulseTvClose,
      TextView pulseTvCountNum,
      TextView pulseTvReCharge,
      TextView pulseTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.pulseCustomtopbar2 = pulseCustomtopbar2;
    this.pulseRecyclerview = pulseRecyclerview;
    this.pulseTvBuy = pulseTvBuy;
    this.pulseTvClose = pulseTvClose;
    this.pulseTvCountNum = pulseTvCountNum;
    this.pulseTvReCharge = pulseTvReCharge;
    this.pulseTvTitle = pulseTvTitle;
  }

  @NonNull
  public static PulseActivityCloseFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against a known parent so its layout params apply. The root is added to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseActivityCloseFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component form that the overload above delegates to.
    return ViewDataBinding.<PulseActivityCloseFamilyBinding>inflateInternal(inflater, R.layout.pulse_activity_close_family, root, attachToRoot, component);
  }

  @NonNull
  public static PulseActivityCloseFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent. It forwards to the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseActivityCloseFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached.
    return ViewDataBinding.<PulseActivityCloseFamilyBinding>inflateInternal(inflater, R.layout.pulse_activity_close_family, null, false, component);
  }

  public static PulseActivityCloseFamilyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PulseActivityCloseFamilyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to PulseActivityCloseFamilyBinding expects a view tree from
    // pulse_activity_close_family.
    return (PulseActivityCloseFamilyBinding)bind(component, view, R.layout.pulse_activity_close_family);
  }
}
