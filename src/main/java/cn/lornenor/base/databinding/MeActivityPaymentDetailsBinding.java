/*
 * Gives typed access to the payment-details screen layout. It has three LinearLayouts, two
 * RecyclerViews, a SmartRefreshLayout from the com.scwang refresh library, the project's
 * CustomToolbar and a total TextView. Callers inflate R.layout.me_activity_payment_details or bind
 * a view that already shows it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to their component-taking overloads, which
 * call ViewDataBinding. A concrete subclass passes all eight views to the protected constructor,
 * after which they never change.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.CustomToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.me_activity_payment_details. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llTypes;

  /**
   * Filled from slot 8, id recycler_view_type. The other RecyclerView, recyclerview, comes from
   * slot 6.
   */
  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Type from the com.scwang refresh library. The subclass takes it from slot 5.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A CustomToolbar from cn.lornenor.base.widget, filled from slot 1, id toolbar_title.
   */
  @NonNull
  public final CustomToolbar toolbarTitle;

  /**
   * The field name keeps the spelling of its id, tv_tatal, slot 4.
   */
  @NonNull
  public final TextView tvTatal;

  /**
   * Views arrive in alphabetical field order. The subclass reads slots 2, 3, 7, 8, 6, 5, 1, 4 to
   * match.
   */
  protected MeActivityPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMore,
      LinearLayout llTotal,
      LinearLayout llTypes,
      RecyclerView recyclerViewType,
      RecyclerView recyclerview,
      SmartRefreshLayout smartRefreshLayout,
      CustomToolbar toolbarTitle,
      TextView tvTatal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMore = llMore;
    this.llTotal = llTotal;
    this.llTypes = llTypes;
    this.recyclerViewType = recyclerViewType;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvTatal = tvTatal;
  }

  @NonNull
  public static MeActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.me_activity_payment_details, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The screen root comes back unattached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<MeActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.me_activity_payment_details, null, false, component);
  }

  public static MeActivityPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityPaymentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view shows me_activity_payment_details.
    return (MeActivityPaymentDetailsBinding)bind(component, view, R.layout.me_activity_payment_details);
  }
}
