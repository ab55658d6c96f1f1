/*
 * Typed binding for the room-favorite layout, holding its RecyclerView and SmartRefreshLayout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.me_activity_room_favorite, and every bind overload ends in the base bind with the same
 * layout id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to their component-taking counterpart.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_room_favorite. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityRoomFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The view arguments are stored as given, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected MeActivityRoomFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static MeActivityRoomFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When root is null, the
    // layout gets no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityRoomFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityRoomFavoriteBinding>inflateInternal(inflater, R.layout.me_activity_room_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityRoomFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityRoomFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the layout is inflated without parent layout params
    // and is left unattached.
    return ViewDataBinding.<MeActivityRoomFavoriteBinding>inflateInternal(inflater, R.layout.me_activity_room_favorite, null, false, component);
  }

  public static MeActivityRoomFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityRoomFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type. The layout id
    // tells the base bind which layout the view belongs to.
    return (MeActivityRoomFavoriteBinding)bind(component, view, R.layout.me_activity_room_favorite);
  }
}
