/*
 * Gives typed access to the llSet container and the tvAgree text view of
 * R.layout.dialog_young_model, along with static factories. inflate creates a new tree from that
 * layout and bind wraps an existing one. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, which call
 * ViewDataBinding with the layout id.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.dialog_young_model. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogYoungModelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final TextView tvAgree;

  /**
   * llSet must come before tvAgree, because subclasses pass the views by position.
   */
  protected DialogYoungModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSet,
      TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSet = llSet;
    this.tvAgree = tvAgree;
  }

  @NonNull
  public static DialogYoungModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoungModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYoungModelBinding>inflateInternal(inflater, R.layout.dialog_young_model, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYoungModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoungModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<DialogYoungModelBinding>inflateInternal(inflater, R.layout.dialog_young_model, null, false, component);
  }

  public static DialogYoungModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYoungModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogYoungModelBinding)bind(component, view, R.layout.dialog_young_model);
  }
}
