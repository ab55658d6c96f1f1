/*
 * Exposes the image view and two text views of the me_rv_relation_item layout as typed fields. Its
 * static factories build a binding either by inflating that layout or by attaching to a view
 * already inflated from it. Every inflate overload ends in inflateInternal with
 * R.layout.me_rv_relation_item, and every bind overload ends in ViewDataBinding.bind with the same
 * id. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_rv_relation_item. All fields are final and set
 * once in the constructor.
 */
public abstract class MeRvRelationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive already cast by
   * MeRvRelationItemBindingImpl from its slot array, with parameters sorted by field name.
   */
  protected MeRvRelationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      TextView tvName,
      TextView tvRelation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
  }

  @NonNull
  public static MeRvRelationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a non-null root when a parent container is known, so layout params from that parent
    // apply to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeRvRelationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<MeRvRelationItemBinding>inflateInternal(inflater, R.layout.me_rv_relation_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeRvRelationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeRvRelationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.<MeRvRelationItemBinding>inflateInternal(inflater, R.layout.me_rv_relation_item, null, false, component);
  }

  public static MeRvRelationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeRvRelationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from me_rv_relation_item, since the
    // result is cast to this type.
    return (MeRvRelationItemBinding)bind(component, view, R.layout.me_rv_relation_item);
  }
}
