/*
 * Exposes the two TextViews of the bottom delete dialog layout and provides the static entry
 * points that create a binding for it or look one up. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.common_dialog_bottom_delete. Every bind overload
 * ends in the library's bind lookup for that same layout id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), and a concrete subclass passes the view
 * references in through the protected constructor.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.common_dialog_bottom_delete. All fields are final and set
 * once in the constructor.
 */
public abstract class CommonDialogBottomDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  protected CommonDialogBottomDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvDelete) {
    // The local field count goes to the base class first, so it can size its table of observed
    // fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static CommonDialogBottomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers that never pick one still get the same
    // result as the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogBottomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogBottomDeleteBinding>inflateInternal(inflater, R.layout.common_dialog_bottom_delete, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogBottomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogBottomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // layout_ attributes on its root element are not applied against any parent.
    return ViewDataBinding.<CommonDialogBottomDeleteBinding>inflateInternal(inflater, R.layout.common_dialog_bottom_delete, null, false, component);
  }

  public static CommonDialogBottomDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogBottomDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding registered for this layout id on the given view, then
    // narrows the result to this abstract type.
    return (CommonDialogBottomDeleteBinding)bind(component, view, R.layout.common_dialog_bottom_delete);
  }
}
