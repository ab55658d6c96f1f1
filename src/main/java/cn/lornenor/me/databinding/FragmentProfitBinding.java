/*
 * Declares typed handles to the six TextViews of the fragment_profit layout and the ways to get an
 * instance. Every inflate overload ends in inflateInternal with R.layout.fragment_profit, while
 * the bind overloads attach to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass supplies the views through the
 * protected constructor.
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
 * Typed access to the views of R.layout.fragment_profit. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentProfitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProtocl;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawalBalance;

  /**
   * The _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentProfitBindingImpl passes 0.
   */
  protected FragmentProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance,
      TextView tvExchange,
      TextView tvNum,
      TextView tvProtocl,
      TextView tvWithdraw,
      TextView tvWithdrawalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvExchange = tvExchange;
    this.tvNum = tvNum;
    this.tvProtocl = tvProtocl;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawalBalance = tvWithdrawalBalance;
  }

  @NonNull
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // left unattached.
    return ViewDataBinding.<FragmentProfitBinding>inflateInternal(inflater, R.layout.fragment_profit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentProfitBinding>inflateInternal(inflater, R.layout.fragment_profit, null, false, component);
  }

  public static FragmentProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfitBinding)bind(component, view, R.layout.fragment_profit);
  }
}
