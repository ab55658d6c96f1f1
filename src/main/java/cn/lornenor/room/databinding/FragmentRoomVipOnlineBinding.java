/*
 * Gives typed access to R.layout.fragment_room_vip_online, which exposes a RecyclerView list and a
 * SmartRefreshLayout. The inflate overloads converge on inflateInternal with that layout id, and
 * the bind overloads converge on ViewDataBinding.bind. The forms without a component argument
 * supply DataBindingUtil's default component. A subclass locates both views and passes them up
 * through the protected constructor.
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
 * Typed access to the views of R.layout.fragment_room_vip_online. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentRoomVipOnlineBinding extends ViewDataBinding {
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
   * The list comes first here, so a subclass must order its array slots to match.
   */
  protected FragmentRoomVipOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roomOnlineList,
      SmartRefreshLayout srlOnlineRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomOnlineList = roomOnlineList;
    this.srlOnlineRefresh = srlOnlineRefresh;
  }

  @NonNull
  public static FragmentRoomVipOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomVipOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters. If true, the inflated tree
    // becomes its child.
    return ViewDataBinding.<FragmentRoomVipOnlineBinding>inflateInternal(inflater, R.layout.fragment_room_vip_online, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomVipOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomVipOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the root without layout parameters from a container.
    return ViewDataBinding.<FragmentRoomVipOnlineBinding>inflateInternal(inflater, R.layout.fragment_room_vip_online, null, false, component);
  }

  public static FragmentRoomVipOnlineBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomVipOnlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_room_vip_online.
    return (FragmentRoomVipOnlineBinding)bind(component, view, R.layout.fragment_room_vip_online);
  }
}
