/*
 * Provides static factories that either inflate R.layout.index_dialog_banner or bind to a view
 * already inflated from it, and hold its two views, an XBanner and an ImageView. Overloads without
 * a component argument fetch DataBindingUtil.getDefaultComponent() and delegate, so every inflate
 * path ends in inflateInternal with the same layout id.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.stx.xhb.androidx.XBanner;

import cn.lornenor.index.R;

/**
 * Typed access to the views of R.layout.index_dialog_banner. All fields are final and set
 * once in the constructor.
 */
public abstract class IndexDialogBannerBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView ivClose;

  /**
   * The subclass passes banner and then ivClose, taken from slots 1 and 2 of its mapped view
   * array. Reordering the parameters here requires the same change in that super call.
   */
  protected IndexDialogBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivClose = ivClose;
  }

  @NonNull
  public static IndexDialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexDialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndexDialogBannerBinding>inflateInternal(inflater, R.layout.index_dialog_banner, root, attachToRoot, component);
  }

  @NonNull
  public static IndexDialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexDialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndexDialogBannerBinding>inflateInternal(inflater, R.layout.index_dialog_banner, null, false, component);
  }

  public static IndexDialogBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexDialogBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from index_dialog_banner, and the result of
    // ViewDataBinding.bind is cast to this type.
    return (IndexDialogBannerBinding)bind(component, view, R.layout.index_dialog_banner);
  }
}
