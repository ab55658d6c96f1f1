/*
 * Gives typed, final references to five views of the fragment_info layout (two LinearLayouts, two
 * TextViews and a RecyclerView), along with static factories that create or attach a binding for
 * that layout. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_info, and every bind overload reaches the library's bind with the same id.
 * Overloads that lack a component argument supply DataBindingUtil.getDefaultComponent(), so
 * callers can ignore components entirely.
 */
package cn.lornenor.me.databinding;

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

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.fragment_info. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerFavorite;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final TextView myInterest;

  @NonNull
  public final RecyclerView rvUserPulse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field order. A subclass must pass views in exactly this order,
   * because the types alone cannot tell the two LinearLayouts or the two TextViews apart.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerFavorite,
      LinearLayout llFavorite,
      TextView myInterest,
      RecyclerView rvUserPulse,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFavorite = containerFavorite;
    this.llFavorite = llFavorite;
    this.myInterest = myInterest;
    this.rvUserPulse = rvUserPulse;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The component overload decides how root and
    // attachToRoot act.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When root is given, it
    // still supplies the layout parameters for the inflated root.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding, which is cast back to this class.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
