/*
 * Holds three TextViews from the gift info show layout and offers static inflate and bind entry
 * points for R.layout.me_dialog_gift_info_show. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards. The overloads that take a component reach
 * ViewDataBinding.inflateInternal or the inherited bind, and the constructor keeps the views in
 * final fields.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_dialog_gift_info_show. All fields are final and set
 * once in the constructor.
 */
public abstract class MeDialogGiftInfoShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShow1;

  @NonNull
  public final TextView tvShow2;

  @NonNull
  public final TextView tvShow3;

  /**
   * tvShow1, tvShow2 and tvShow3 arrive in that order. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected MeDialogGiftInfoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShow1,
      TextView tvShow2,
      TextView tvShow3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShow1 = tvShow1;
    this.tvShow2 = tvShow2;
    this.tvShow3 = tvShow3;
  }

  @NonNull
  public static MeDialogGiftInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true with a non-null root adds the view to root. With false, root only provides
   * layout params.
   */
  @NonNull
  @Deprecated
  public static MeDialogGiftInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeDialogGiftInfoShowBinding>inflateInternal(inflater, R.layout.me_dialog_gift_info_show, root, attachToRoot, component);
  }

  @NonNull
  public static MeDialogGiftInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root stands alone.
   */
  @NonNull
  @Deprecated
  public static MeDialogGiftInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeDialogGiftInfoShowBinding>inflateInternal(inflater, R.layout.me_dialog_gift_info_show, null, false, component);
  }

  public static MeDialogGiftInfoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Intended for a view already inflated from this layout. The result of the inherited bind is
   * cast to this type.
   */
  @Deprecated
  public static MeDialogGiftInfoShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeDialogGiftInfoShowBinding)bind(component, view, R.layout.me_dialog_gift_info_show);
  }
}
