/*
 * Holds final references to the nine views of the backpack list screen: the back and mall icons,
 * the mall label, a sliding tab strip over a ViewPager2, the show-more row with its name and
 * arrow, and the buy label. Instances come from the inflate overloads, which create
 * R.layout.mall_activity_backpack_list, or from the bind overloads, which wrap a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default and forward to
 * the deprecated ones.
 */
package cn.lornenor.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;

import cn.lornenor.mall.R;

/**
 * Typed access to the views of R.layout.mall_activity_backpack_list. All fields are final and set
 * once in the constructor.
 */
public abstract class MallActivityBackpackListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMall;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final SlidingTabLayout2 slidingTabLayout;

  @NonNull
  public final TextView tvAllName;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come in field-name order. MallActivityBackpackListBindingImpl passes its mapped
   * views in exactly this order, so any change here must be matched there.
   */
  protected MallActivityBackpackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllArrow,
      ImageView ivBack,
      ImageView ivMall,
      LinearLayout llShowMore,
      SlidingTabLayout2 slidingTabLayout,
      TextView tvAllName,
      TextView tvBuy,
      TextView tvMall,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllArrow = ivAllArrow;
    this.ivBack = ivBack;
    this.ivMall = ivMall;
    this.llShowMore = llShowMore;
    this.slidingTabLayout = slidingTabLayout;
    this.tvAllName = tvAllName;
    this.tvBuy = tvBuy;
    this.tvMall = tvMall;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MallActivityBackpackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; root may be null, in which case no parent
    // layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivityBackpackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallActivityBackpackListBinding>inflateInternal(inflater, R.layout.mall_activity_backpack_list, root, attachToRoot, component);
  }

  @NonNull
  public static MallActivityBackpackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivityBackpackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent, for callers that add it themselves.
    return ViewDataBinding.<MallActivityBackpackListBinding>inflateInternal(inflater, R.layout.mall_activity_backpack_list, null, false, component);
  }

  public static MallActivityBackpackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallActivityBackpackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolved through the binder mapper by layout id; DataBinderMapperImpl checks that the view's
    // tag is "layout/mall_activity_backpack_list_0" and throws otherwise.
    return (MallActivityBackpackListBinding)bind(component, view, R.layout.mall_activity_backpack_list);
  }
}
