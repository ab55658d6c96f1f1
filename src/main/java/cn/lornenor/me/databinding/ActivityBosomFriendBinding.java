/*
 * Exposes four views of R.layout.activity_bosom_friend as non-null fields and offers static
 * factories that produce the binding. Every inflate overload ends in inflateInternal with that
 * layout id, and both bind overloads end in the base class's bind. The forms without a component
 * argument supply DataBindingUtil.getDefaultComponent(). ActivityBosomFriendBindingImpl fills the
 * fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.CommonEmptyView;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.activity_bosom_friend. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityBosomFriendBinding extends ViewDataBinding {
  /**
   * Taken from slot 3 of the subclass's bindings array, the view with id empty_view.
   */
  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TextView tvTitleList;

  @NonNull
  public final TextView viewMall;

  protected ActivityBosomFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView emptyView,
      RecyclerView rvFriends,
      TextView tvTitleList,
      TextView viewMall) {
    // _localFieldCount is how many observable fields the base class tracks;
    // ActivityBosomFriendBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvFriends = rvFriends;
    this.tvTitleList = tvTitleList;
    this.viewMall = viewMall;
  }

  @NonNull
  public static ActivityBosomFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added under root; with false, root only supplies
    // layout parameters, and with root null the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBosomFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBosomFriendBinding>inflateInternal(inflater, R.layout.activity_bosom_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBosomFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBosomFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new tree is returned detached and without layout parameters from
    // a container.
    return ViewDataBinding.<ActivityBosomFriendBinding>inflateInternal(inflater, R.layout.activity_bosom_friend, null, false, component);
  }

  public static ActivityBosomFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBosomFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_bosom_friend layout.
    return (ActivityBosomFriendBinding)bind(component, view, R.layout.activity_bosom_friend);
  }
}
