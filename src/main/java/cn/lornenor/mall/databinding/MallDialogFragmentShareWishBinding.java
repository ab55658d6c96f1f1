/*
 * Declares typed view fields for the share-wish dialog layout, three share icons and a cancel
 * text, with the usual inflate and bind factories. Inflate reaches ViewDataBinding.inflateInternal
 * with R.layout.mall_dialog_fragment_share_wish, and bind wraps an existing view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package cn.lornenor.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.mall.R;

/**
 * Typed access to the views of R.layout.mall_dialog_fragment_share_wish. All fields are final and set
 * once in the constructor.
 */
public abstract class MallDialogFragmentShareWishBinding extends ViewDataBinding {
  /**
   * Slot 2 in the Impl, although it is declared first here.
   */
  @NonNull
  public final ImageView ivShareCircle;

  @NonNull
  public final ImageView ivShareQq;

  /**
   * Slot 1 in the Impl. All three ImageView fields share a type, so a misplaced index would still
   * cast.
   */
  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final TextView tvCancel;

  /**
   * Views arrive in alphabetical field order, with 0 observable fields from the Impl.
   */
  protected MallDialogFragmentShareWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShareCircle,
      ImageView ivShareQq,
      ImageView ivShareWechat,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareCircle = ivShareCircle;
    this.ivShareQq = ivShareQq;
    this.ivShareWechat = ivShareWechat;
    this.tvCancel = tvCancel;
  }

  /**
   * With attachToRoot false, root may be null and only provides layout parameters.
   */
  @NonNull
  public static MallDialogFragmentShareWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallDialogFragmentShareWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallDialogFragmentShareWishBinding>inflateInternal(inflater, R.layout.mall_dialog_fragment_share_wish, root, attachToRoot, component);
  }

  @NonNull
  public static MallDialogFragmentShareWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallDialogFragmentShareWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallDialogFragmentShareWishBinding>inflateInternal(inflater, R.layout.mall_dialog_fragment_share_wish, null, false, component);
  }

  /**
   * Only for a view inflated from this layout; the result is cast to this type.
   */
  public static MallDialogFragmentShareWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallDialogFragmentShareWishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MallDialogFragmentShareWishBinding)bind(component, view, R.layout.mall_dialog_fragment_share_wish);
  }
}
