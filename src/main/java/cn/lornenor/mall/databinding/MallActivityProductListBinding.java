/*
 * Holds final references to fourteen views of the product list screen. These are a DressView, an
 * SvgaAnimView and a Group, the back and knapsack icons, the toolbar, a sliding tab strip paired
 * with a ViewPager2, the show-more row, the buy row and its label, and a skip label. The inflate
 * overloads create R.layout.mall_activity_product_list, and the bind overloads wrap a view already
 * inflated from it. Both resolve to the concrete class through ViewDataBinding, and overloads
 * without a component use DataBindingUtil's default.
 */
package cn.lornenor.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.lornenor.base.widget.SvgaAnimView;
import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;
import cn.lornenor.mall.widget.DressView;

import cn.lornenor.mall.R;

/**
 * Typed access to the views of R.layout.mall_activity_product_list. All fields are final and set
 * once in the constructor.
 */
public abstract class MallActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final DressView dressView;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupRide;

  @NonNull
  public final ImageView ivAllArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKnapsack;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final SlidingTabLayout2 slidingTabLayout;

  @NonNull
  public final SvgaAnimView svgRide;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAllName;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes fourteen views in field-name order. The concrete subclass must pass them in this same
   * order, because same-typed parameters, such as the three TextViews or three ImageViews, are
   * told apart only by position.
   */
  protected MallActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DressView dressView,
      Group groupRide,
      ImageView ivAllArrow,
      ImageView ivBack,
      ImageView ivKnapsack,
      LinearLayout llBuy,
      LinearLayout llShowMore,
      SlidingTabLayout2 slidingTabLayout,
      SvgaAnimView svgRide,
      RelativeLayout toolbar,
      TextView tvAllName,
      TextView tvBuy,
      TextView tvSkip,
      ViewPager2 viewPager) {
    // _localFieldCount goes to ViewDataBinding, which sizes its field listeners by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.dressView = dressView;
    this.groupRide = groupRide;
    this.ivAllArrow = ivAllArrow;
    this.ivBack = ivBack;
    this.ivKnapsack = ivKnapsack;
    this.llBuy = llBuy;
    this.llShowMore = llShowMore;
    this.slidingTabLayout = slidingTabLayout;
    this.svgRide = svgRide;
    this.toolbar = toolbar;
    this.tvAllName = tvAllName;
    this.tvBuy = tvBuy;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MallActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; with a null root, the layout gets no parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallActivityProductListBinding>inflateInternal(inflater, R.layout.mall_activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static MallActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<MallActivityProductListBinding>inflateInternal(inflater, R.layout.mall_activity_product_list, null, false, component);
  }

  public static MallActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallActivityProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBinderMapperImpl answers this layout id only when the view's tag is
    // "layout/mall_activity_product_list_0", and throws otherwise.
    return (MallActivityProductListBinding)bind(component, view, R.layout.mall_activity_product_list);
  }
}
