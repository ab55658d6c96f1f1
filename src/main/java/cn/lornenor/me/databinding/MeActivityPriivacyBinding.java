/*
 * Gives the privacy screen typed handles to its two check boxes in me_activity_priivacy. The
 * binding is made either by inflating the layout with an inflate overload or by wrapping an
 * inflated root with bind. Both hand the layout id to ViewDataBinding for the concrete binding.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_priivacy. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityPriivacyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRankInvisible;

  @NonNull
  public final CheckBox cbRoomInvisible;

  /**
   * Takes the check boxes in name order; the subclass passes slot 2 first and slot 1 second to
   * match.
   */
  protected MeActivityPriivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRankInvisible,
      CheckBox cbRoomInvisible) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRankInvisible = cbRankInvisible;
    this.cbRoomInvisible = cbRoomInvisible;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether root becomes the parent.
   */
  @NonNull
  public static MeActivityPriivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityPriivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflate overloads meet here with the priivacy layout id.
    return ViewDataBinding.<MeActivityPriivacyBinding>inflateInternal(inflater, R.layout.me_activity_priivacy, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityPriivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityPriivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<MeActivityPriivacyBinding>inflateInternal(inflater, R.layout.me_activity_priivacy, null, false, component);
  }

  public static MeActivityPriivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityPriivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding ViewDataBinding gives for a root of me_activity_priivacy; view must be
    // that root.
    return (MeActivityPriivacyBinding)bind(component, view, R.layout.me_activity_priivacy);
  }
}
