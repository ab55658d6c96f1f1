/*
 * Exposes a RecyclerView and a SmartRefreshLayout from one layout, with static inflate and bind
 * factories that return a binding for it. Inflate creates a new tree from
 * R.layout.pulse_fragment_pulse_intimate_relationship, and bind attaches to a tree already
 * created. Both pass through ViewDataBinding, which creates the concrete subclass that fills the
 * two fields through the protected constructor. Overloads without a component forward
 * DataBindingUtil's default component.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.pulse_fragment_pulse_intimate_relationship. All fields are final and set
 * once in the constructor.
 */
public abstract class PulseFragmentPulseIntimateRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pulseRecycleView;

  @NonNull
  public final SmartRefreshLayout srl;

  protected PulseFragmentPulseIntimateRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pulseRecycleView,
      SmartRefreshLayout srl) {
    // A subclass supplies both views, already located in the inflated tree, and the super call
    // sets up base state first.
    super(_bindingComponent, _root, _localFieldCount);
    this.pulseRecycleView = pulseRecycleView;
    this.srl = srl;
  }

  @NonNull
  public static PulseFragmentPulseIntimateRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseFragmentPulseIntimateRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated entry with an explicit component; attachToRoot true adds the new tree to root.
    return ViewDataBinding.<PulseFragmentPulseIntimateRelationshipBinding>inflateInternal(inflater, R.layout.pulse_fragment_pulse_intimate_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static PulseFragmentPulseIntimateRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseFragmentPulseIntimateRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back detached, with no parent layout parameters.
    return ViewDataBinding.<PulseFragmentPulseIntimateRelationshipBinding>inflateInternal(inflater, R.layout.pulse_fragment_pulse_intimate_relationship, null, false, component);
  }

  public static PulseFragmentPulseIntimateRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PulseFragmentPulseIntimateRelationshipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout's id on the given view and narrows it to this type.
    return (PulseFragmentPulseIntimateRelationshipBinding)bind(component, view, R.layout.pulse_fragment_pulse_intimate_relationship);
  }
}
