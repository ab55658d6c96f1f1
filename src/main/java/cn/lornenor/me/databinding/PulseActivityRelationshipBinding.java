/*
 * Gives typed access to five views with ids in pulse_activity_relationship: a ConstraintLayout, a
 * TextView, an ImageView, a SlidingTabLayout2 and a ViewPager2. Static factories obtain a binding
 * by inflating that layout or by wrapping a tree already inflated from it. Inflation goes through
 * inflateInternal with R.layout.pulse_activity_relationship, and wrapping goes through
 * ViewDataBinding.bind with the same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.pulse_activity_relationship. All fields are final and set
 * once in the constructor.
 */
public abstract class PulseActivityRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout pulseConstraintlayout;

  @NonNull
  public final TextView pulseInstructions;

  @NonNull
  public final ImageView pulseIvBack;

  @NonNull
  public final SlidingTabLayout2 pulseSlidingTablayout;

  @NonNull
  public final ViewPager2 pulseViewPager;

  /**
   * Parameters are in field-name order. PulseActivityRelationshipBindingImpl pulls each one from
   * its slot, so pulseConstraintlayout is not the root view but a child in slot 1.
   */
  protected PulseActivityRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout pulseConstraintlayout,
      TextView pulseInstructions,
      ImageView pulseIvBack,
      SlidingTabLayout2 pulseSlidingTablayout,
      ViewPager2 pulseViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pulseConstraintlayout = pulseConstraintlayout;
    this.pulseInstructions = pulseInstructions;
    this.pulseIvBack = pulseIvBack;
    this.pulseSlidingTablayout = pulseSlidingTablayout;
    this.pulseViewPager = pulseViewPager;
  }

  @NonNull
  public static PulseActivityRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflate with a parent when one is known, so its layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseActivityRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component version that the three-argument overload delegates to.
    return ViewDataBinding.<PulseActivityRelationshipBinding>inflateInternal(inflater, R.layout.pulse_activity_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static PulseActivityRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseActivityRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the returned root unattached for the caller to add.
    return ViewDataBinding.<PulseActivityRelationshipBinding>inflateInternal(inflater, R.layout.pulse_activity_relationship, null, false, component);
  }

  public static PulseActivityRelationshipBinding bind(@NonNull View view) {
    // Wraps an existing tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PulseActivityRelationshipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a pulse_activity_relationship tree.
    return (PulseActivityRelationshipBinding)bind(component, view, R.layout.pulse_activity_relationship);
  }
}
