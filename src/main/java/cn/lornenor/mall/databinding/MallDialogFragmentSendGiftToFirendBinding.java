/*
 * Declares typed view fields for the send-gift dialog layout, a SlidingTabLayout2 and a ViewPager,
 * plus the factories that return a binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.mall_dialog_fragment_send_gift_to_firend, and bind
 * wraps an existing view. The Impl fills both fields through the protected constructor.
 */
package cn.lornenor.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;

import cn.lornenor.mall.R;

/**
 * Typed access to the views of R.layout.mall_dialog_fragment_send_gift_to_firend. All fields are final and set
 * once in the constructor.
 */
public abstract class MallDialogFragmentSendGiftToFirendBinding extends ViewDataBinding {
  /**
   * Slot 1 in the Impl's bindings array.
   */
  @NonNull
  public final SlidingTabLayout2 slidingTabLayout;

  /**
   * The androidx.viewpager ViewPager, not ViewPager2, so adapters and listeners must be of that
   * class's kind. It is slot 2.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * The Impl passes 0 observable fields and the two views in alphabetical order.
   */
  protected MallDialogFragmentSendGiftToFirendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout2 slidingTabLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only gives layout
   * parameters.
   */
  @NonNull
  public static MallDialogFragmentSendGiftToFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallDialogFragmentSendGiftToFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallDialogFragmentSendGiftToFirendBinding>inflateInternal(inflater, R.layout.mall_dialog_fragment_send_gift_to_firend, root, attachToRoot, component);
  }

  @NonNull
  public static MallDialogFragmentSendGiftToFirendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallDialogFragmentSendGiftToFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallDialogFragmentSendGiftToFirendBinding>inflateInternal(inflater, R.layout.mall_dialog_fragment_send_gift_to_firend, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static MallDialogFragmentSendGiftToFirendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallDialogFragmentSendGiftToFirendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MallDialogFragmentSendGiftToFirendBinding)bind(component, view, R.layout.mall_dialog_fragment_send_gift_to_firend);
  }
}
