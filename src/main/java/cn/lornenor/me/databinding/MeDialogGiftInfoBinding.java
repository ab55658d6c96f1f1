/*
 * Holds the eight views of the gift info dialog layout, two ImageViews and six TextViews, and
 * offers static inflate and bind entry points keyed to R.layout.me_dialog_gift_info. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate. The overloads that
 * take a component do the work through ViewDataBinding.inflateInternal or the inherited bind, and
 * the constructor only stores the views it receives.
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
 * Typed access to the views of R.layout.me_dialog_gift_info. All fields are final and set
 * once in the constructor.
 */
public abstract class MeDialogGiftInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShow;

  /**
   * Parameters follow the alphabetical order of the field names. That is why confirmButton comes
   * first here, although it holds the highest slot in the subclass's id map.
   */
  protected MeDialogGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton,
      ImageView ivClose,
      ImageView ivGiftPic,
      TextView tvGiftName,
      TextView tvPrice,
      TextView tvRemark,
      TextView tvShop,
      TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.ivClose = ivClose;
    this.ivGiftPic = ivGiftPic;
    this.tvGiftName = tvGiftName;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvShop = tvShop;
    this.tvShow = tvShow;
  }

  @NonNull
  public static MeDialogGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the view is added to a non-null root. Otherwise root, if one is given,
   * only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static MeDialogGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeDialogGiftInfoBinding>inflateInternal(inflater, R.layout.me_dialog_gift_info, root, attachToRoot, component);
  }

  @NonNull
  public static MeDialogGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, so the caller has to place the returned root.
   */
  @NonNull
  @Deprecated
  public static MeDialogGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeDialogGiftInfoBinding>inflateInternal(inflater, R.layout.me_dialog_gift_info, null, false, component);
  }

  public static MeDialogGiftInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited result to this type, so call it only on a view inflated from this layout.
   */
  @Deprecated
  public static MeDialogGiftInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeDialogGiftInfoBinding)bind(component, view, R.layout.me_dialog_gift_info);
  }
}
