/*
 * Exposes the RecyclerView and root RelativeLayout of huati_dialog as public final fields. Static
 * factories inflate the layout or bind to an already inflated tree. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.huati_dialog. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package cn.lornenor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.huati_dialog. All fields are final and set
 * once in the constructor.
 */
public abstract class HuatiDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the layout's root view itself, the same view passed as _root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Parameter order is recyclerview, then rlRoot; _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  protected HuatiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview,
      RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.rlRoot = rlRoot;
  }

  /**
   * Unless attachToRoot is true, root only supplies layout parameters.
   */
  @NonNull
  public static HuatiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HuatiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HuatiDialogBinding>inflateInternal(inflater, R.layout.huati_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent via the overload that passes null and false.
   */
  @NonNull
  public static HuatiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HuatiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HuatiDialogBinding>inflateInternal(inflater, R.layout.huati_dialog, null, false, component);
  }

  /**
   * Casts the ViewDataBinding found for this view and layout id to this type.
   */
  public static HuatiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HuatiDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HuatiDialogBinding)bind(component, view, R.layout.huati_dialog);
  }
}
