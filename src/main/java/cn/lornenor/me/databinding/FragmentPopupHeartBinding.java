/*
 * Gives typed, final references to two ImageViews and two TextViews of the fragment_popup_heart
 * layout, along with static factories that create or attach a binding for that layout. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.fragment_popup_heart, and
 * every bind overload reaches the library's bind with the same id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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
 * Typed access to the views of R.layout.fragment_popup_heart. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentPopupHeartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatarLeft;

  @NonNull
  public final ImageView ivAvatarRight;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters come in alphabetical field order. A subclass must keep this order, because the two
   * ImageViews and the two TextViews cannot be told apart by type.
   */
  protected FragmentPopupHeartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatarLeft,
      ImageView ivAvatarRight,
      TextView tvConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentPopupHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The component overload decides how root and
    // attachToRoot act.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
    // to it.
    return ViewDataBinding.<FragmentPopupHeartBinding>inflateInternal(inflater, R.layout.fragment_popup_heart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopupHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached.
    return ViewDataBinding.<FragmentPopupHeartBinding>inflateInternal(inflater, R.layout.fragment_popup_heart, null, false, component);
  }

  public static FragmentPopupHeartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopupHeartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding, which is cast back to this class.
    return (FragmentPopupHeartBinding)bind(component, view, R.layout.fragment_popup_heart);
  }
}
