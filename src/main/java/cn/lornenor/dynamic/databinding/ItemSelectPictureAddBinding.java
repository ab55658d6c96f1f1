/*
 * Exposes the add-button ImageView of item_select_picture_add as a final typed field, with static
 * factories that inflate the layout or wrap an already inflated view. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the overloads that
 * take one. Those overloads pass the layout id to ViewDataBinding, which builds the binding for
 * that layout.
 */
package cn.lornenor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.item_select_picture_add. All fields are final and set
 * once in the constructor.
 */
public abstract class ItemSelectPictureAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  /**
   * ivAdd is stored as given; _localFieldCount goes to the base class to size its observed-field
   * table.
   */
  protected ItemSelectPictureAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  @NonNull
  public static ItemSelectPictureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPictureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins the parent; with false the parent only supplies layout
    // params.
    return ViewDataBinding.<ItemSelectPictureAddBinding>inflateInternal(inflater, R.layout.item_select_picture_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPictureAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPictureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root returned here is detached and has no parent-derived layout params.
    return ViewDataBinding.<ItemSelectPictureAddBinding>inflateInternal(inflater, R.layout.item_select_picture_add, null, false, component);
  }

  public static ItemSelectPictureAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPictureAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated from item_select_picture_add; the cast assumes that layout.
    return (ItemSelectPictureAddBinding)bind(component, view, R.layout.item_select_picture_add);
  }
}
