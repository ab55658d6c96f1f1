/*
 * Offers typed access to the four TextViews of the me_item_detaile layout (tvName, tvNum, tvTime
 * and tvType). Static inflate and bind factories create or attach the binding. Factories without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate. The real work happens in
 * ViewDataBinding.inflateInternal or the base bind, keyed by this layout's id.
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
 * Typed access to the views of R.layout.me_item_detaile. All fields are final and set
 * once in the constructor.
 */
public abstract class MeItemDetaileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * All four parameters are TextView, so their order alone decides which field gets which view. It
   * follows the field names, not the layout's slot order.
   */
  protected MeItemDetaileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvNum,
      TextView tvTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static MeItemDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot controls whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeItemDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeItemDetaileBinding>inflateInternal(inflater, R.layout.me_item_detaile, root, attachToRoot, component);
  }

  @NonNull
  public static MeItemDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeItemDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflate(inflater, null, false).
    return ViewDataBinding.<MeItemDetaileBinding>inflateInternal(inflater, R.layout.me_item_detaile, null, false, component);
  }

  public static MeItemDetaileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeItemDetaileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base binding found for this layout id to this class.
    return (MeItemDetaileBinding)bind(component, view, R.layout.me_item_detaile);
  }
}
