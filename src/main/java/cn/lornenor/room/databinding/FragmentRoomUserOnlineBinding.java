/*
 * Gives typed access to R.layout.fragment_room_user_online, which exposes a RecyclerView list
 * inside a SmartRefreshLayout container. Every inflate overload funnels into inflateInternal with
 * that layout id, and bind goes through ViewDataBinding.bind. The overloads without a component
 * add DataBindingUtil's default one. A subclass locates both views and passes them up in
 * constructor order.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.fragment_room_user_online. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentRoomUserOnlineBinding extends ViewDataBinding {
  /**
   * The view with id room_online_list.
   */
  @NonNull
  public final RecyclerView roomOnlineList;

  /**
   * The view with id srl_online_refresh.
   */
  @NonNull
  public final SmartRefreshLayout srlOnlineRefresh;

  /**
   * The list comes before the refresh layout here, whatever order their slots have in a subclass.
   */
  protected FragmentRoomUserOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roomOnlineList,
      SmartRefreshLayout srlOnlineRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomOnlineList = roomOnlineList;
    this.srlOnlineRefresh = srlOnlineRefresh;
  }

  @NonNull
  public static FragmentRoomUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the view stays detached
    // from it.
    return ViewDataBinding.<FragmentRoomUserOnlineBinding>inflateInternal(inflater, R.layout.fragment_room_user_online, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomUserOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component, then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters come from a container.
    return ViewDataBinding.<FragmentRoomUserOnlineBinding>inflateInternal(inflater, R.layout.fragment_room_user_online, null, false, component);
  }

  public static FragmentRoomUserOnlineBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomUserOnlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid for a view inflated from fragment_room_user_online.
    return (FragmentRoomUserOnlineBinding)bind(component, view, R.layout.fragment_room_user_online);
  }
}
