/*
 * Declares typed view fields for the gift dialog layout and the factories that return a binding
 * for it. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.mall_dialog_fragment_gift, and bind wraps an existing view from that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The Impl supplies all four views
 * through the protected constructor.
 */
package cn.lornenor.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.lornenor.mall.widget.DressView;

import cn.lornenor.mall.R;

/**
 * Typed access to the views of R.layout.mall_dialog_fragment_gift. All fields are final and set
 * once in the constructor.
 */
public abstract class MallDialogFragmentGiftBinding extends ViewDataBinding {
  @NonNull
  public final DressView dressView;

  /**
   * tvDesc is slot 3 and tvTitle is slot 2 in the Impl. Both are TextView, so an index mix-up
   * would pass the casts.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Slot 4, the last mapped view.
   */
  @NonNull
  public final TextView tvToGetIt;

  /**
   * The parameters are in alphabetical field order; the Impl passes 0 observable fields.
   */
  protected MallDialogFragmentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DressView dressView,
      TextView tvDesc,
      TextView tvTitle,
      TextView tvToGetIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dressView = dressView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvToGetIt = tvToGetIt;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and may be null.
   */
  @NonNull
  public static MallDialogFragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallDialogFragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallDialogFragmentGiftBinding>inflateInternal(inflater, R.layout.mall_dialog_fragment_gift, root, attachToRoot, component);
  }

  @NonNull
  public static MallDialogFragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallDialogFragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallDialogFragmentGiftBinding>inflateInternal(inflater, R.layout.mall_dialog_fragment_gift, null, false, component);
  }

  /**
   * Only for a view inflated from this layout; the result is cast to this type.
   */
  public static MallDialogFragmentGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallDialogFragmentGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MallDialogFragmentGiftBinding)bind(component, view, R.layout.mall_dialog_fragment_gift);
  }
}
