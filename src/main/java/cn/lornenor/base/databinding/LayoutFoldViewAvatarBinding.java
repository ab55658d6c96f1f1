/*
 * Provides a binding type for R.layout.layout_fold_view_avatar that exposes no child views, only
 * the ViewDataBinding base. Its static factories either inflate that layout or bind an existing
 * tree. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.layout_fold_view_avatar. All fields are final and set
 * once in the constructor.
 */
public abstract class LayoutFoldViewAvatarBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no views are exposed. getRoot on the base class is the way to
   * reach the layout.
   */
  protected LayoutFoldViewAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFoldViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoldViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFoldViewAvatarBinding>inflateInternal(inflater, R.layout.layout_fold_view_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFoldViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoldViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tree detached, with no parent layout parameters.
    return ViewDataBinding.<LayoutFoldViewAvatarBinding>inflateInternal(inflater, R.layout.layout_fold_view_avatar, null, false, component);
  }

  public static LayoutFoldViewAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFoldViewAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_fold_view_avatar tree.
    return (LayoutFoldViewAvatarBinding)bind(component, view, R.layout.layout_fold_view_avatar);
  }
}
