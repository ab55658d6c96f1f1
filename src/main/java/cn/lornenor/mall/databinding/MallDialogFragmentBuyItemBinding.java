/*
 * Declares typed view fields for the buy-item dialog layout and the static factories that produce
 * a binding for it. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.mall_dialog_fragment_buy_item, and bind wraps a view already inflated from that layout.
 * The concrete instance fills the fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.lornenor.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.mall.widget.DressView;

import cn.lornenor.mall.R;

/**
 * Typed access to the views of R.layout.mall_dialog_fragment_buy_item. All fields are final and set
 * once in the constructor.
 */
public abstract class MallDialogFragmentBuyItemBinding extends ViewDataBinding {
  /**
   * Comes from slot 2 of the Impl's bindings array. The constructor takes views in alphabetical
   * field order, which is why the Impl's indexes run out of sequence.
   */
  @NonNull
  public final DressView dressView;

  @NonNull
  public final ImageView ivGive;

  @NonNull
  public final ImageView ivNobilityLogo;

  @NonNull
  public final RelativeLayout rlBgBugNobility;

  /**
   * rvItemArbitrage is slot 9 and rvItemDays is slot 8. Both are RecyclerView, so swapping them in
   * the Impl would pass every cast and fail only at runtime behaviour.
   */
  @NonNull
  public final RecyclerView rvItemArbitrage;

  @NonNull
  public final RecyclerView rvItemDays;

  @NonNull
  public final TextView tvAddWish;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNobility;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemRemark;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBgTop;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl passes 0.
   */
  protected MallDialogFragmentBuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DressView dressView,
      ImageView ivGive,
      ImageView ivNobilityLogo,
      RelativeLayout rlBgBugNobility,
      RecyclerView rvItemArbitrage,
      RecyclerView rvItemDays,
      TextView tvAddWish,
      TextView tvBalance,
      TextView tvBuy,
      TextView tvBuyNobility,
      TextView tvItemDesc,
      TextView tvItemName,
      TextView tvItemRemark,
      TextView tvRecharge,
      View viewBgTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dressView = dressView;
    this.ivGive = ivGive;
    this.ivNobilityLogo = ivNobilityLogo;
    this.rlBgBugNobility = rlBgBugNobility;
    this.rvItemArbitrage = rvItemArbitrage;
    this.rvItemDays = rvItemDays;
    this.tvAddWish = tvAddWish;
    this.tvBalance = tvBalance;
    this.tvBuy = tvBuy;
    this.tvBuyNobility = tvBuyNobility;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
    this.tvItemRemark = tvItemRemark;
    this.tvRecharge = tvRecharge;
    this.viewBgTop = viewBgTop;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static MallDialogFragmentBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallDialogFragmentBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through unchanged.
    return ViewDataBinding.<MallDialogFragmentBuyItemBinding>inflateInternal(inflater, R.layout.mall_dialog_fragment_buy_item, root, attachToRoot, component);
  }

  @NonNull
  public static MallDialogFragmentBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout root's layout parameters are
    // not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallDialogFragmentBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallDialogFragmentBuyItemBinding>inflateInternal(inflater, R.layout.mall_dialog_fragment_buy_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static MallDialogFragmentBuyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallDialogFragmentBuyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call looks up the binding for the given layout id, and the result is cast
    // here.
    return (MallDialogFragmentBuyItemBinding)bind(component, view, R.layout.mall_dialog_fragment_buy_item);
  }
}
