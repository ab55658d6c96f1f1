/*
 * Gives typed access to the image and two TextViews of the me_rv_gift_item_new layout. Static
 * inflate and bind factories create the binding or attach it to an existing view. Overloads
 * without a component look up DataBindingUtil.getDefaultComponent() and call the component-taking
 * overload. Those overloads end in inflateInternal or the base bind for this layout's id.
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
 * Typed access to the views of R.layout.me_rv_gift_item_new. All fields are final and set
 * once in the constructor.
 */
public abstract class MeRvGiftItemNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Views come in field-name order: ivGift, then tvName, then tvPrice.
   */
  protected MeRvGiftItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift,
      TextView tvName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static MeRvGiftItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent supplies layout parameters whether or not the view is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeRvGiftItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeRvGiftItemNewBinding>inflateInternal(inflater, R.layout.me_rv_gift_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static MeRvGiftItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeRvGiftItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, returning a detached root.
    return ViewDataBinding.<MeRvGiftItemNewBinding>inflateInternal(inflater, R.layout.me_rv_gift_item_new, null, false, component);
  }

  public static MeRvGiftItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeRvGiftItemNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for this layout id.
    return (MeRvGiftItemNewBinding)bind(component, view, R.layout.me_rv_gift_item_new);
  }
}
