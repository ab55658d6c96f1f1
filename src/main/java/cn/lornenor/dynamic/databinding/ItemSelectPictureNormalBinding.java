/*
 * Exposes the picture and close-button ImageViews of item_select_picture_normal as final typed
 * fields, with static factories that inflate the layout or wrap a view already inflated from it.
 * The overloads without a component argument use DataBindingUtil's default component and forward
 * to the overloads that take one. Those overloads hand the layout id to ViewDataBinding so the
 * framework can create the matching binding.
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
 * Typed access to the views of R.layout.item_select_picture_normal. All fields are final and set
 * once in the constructor.
 */
public abstract class ItemSelectPictureNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  /**
   * Arguments arrive in field-name order, close button first, which differs from their slot order
   * in the tree mapping; each is stored unchecked.
   */
  protected ItemSelectPictureNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPic = ivPic;
  }

  @NonNull
  public static ItemSelectPictureNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPictureNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to the parent; false uses the parent only for layout params.
    return ViewDataBinding.<ItemSelectPictureNormalBinding>inflateInternal(inflater, R.layout.item_select_picture_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPictureNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPictureNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root without parent-derived layout params.
    return ViewDataBinding.<ItemSelectPictureNormalBinding>inflateInternal(inflater, R.layout.item_select_picture_normal, null, false, component);
  }

  public static ItemSelectPictureNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPictureNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from item_select_picture_normal; the cast assumes it came from that
    // layout.
    return (ItemSelectPictureNormalBinding)bind(component, view, R.layout.item_select_picture_normal);
  }
}
