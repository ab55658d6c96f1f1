/*
 * Gives typed, final references to six views of the fragment_my_friends layout, including a
 * SmartRefreshLayout from the com.scwang.smart.refresh library and a RecyclerView, along with
 * static factories that create or attach a binding for that layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_friends, and each bind overload
 * reaches the library's bind with the same id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package cn.lornenor.me.databinding;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.fragment_my_friends. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentMyFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOnlineSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSerach;

  /**
   * Typed as the library's SmartRefreshLayout, so the subclass cast must match the view the layout
   * creates for smart_refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Views arrive in alphabetical field order. tvFriendCount and tvSearchHint are both TextViews,
   * so swapping them in a subclass would still compile but wire them wrongly.
   */
  protected FragmentMyFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOnlineSwitch,
      RecyclerView recyclerView,
      RelativeLayout rlSerach,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvFriendCount,
      TextView tvSearchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOnlineSwitch = ivOnlineSwitch;
    this.recyclerView = recyclerView;
    this.rlSerach = rlSerach;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFriendCount = tvFriendCount;
    this.tvSearchHint = tvSearchHint;
  }

  @NonNull
  public static FragmentMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The component overload decides how root and
    // attachToRoot act.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
    // to it.
    return ViewDataBinding.<FragmentMyFriendsBinding>inflateInternal(inflater, R.layout.fragment_my_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<FragmentMyFriendsBinding>inflateInternal(inflater, R.layout.fragment_my_friends, null, false, component);
  }

  public static FragmentMyFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts back from the library's general ViewDataBinding result.
    return (FragmentMyFriendsBinding)bind(component, view, R.layout.fragment_my_friends);
  }
}
