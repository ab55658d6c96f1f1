/*
 * Exposes the room list and its SmartRefreshLayout from R.layout.fragment_featured_room as typed
 * fields, with static helpers that inflate the layout or bind an existing root. Helpers without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and pass on to the overloads
 * that call ViewDataBinding. A subclass provides both views through the protected constructor.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.index.R;

/**
 * Typed access to the views of R.layout.fragment_featured_room. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentFeaturedRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * A subclass must pass the views in this order, rvRoom then srl.
   */
  protected FragmentFeaturedRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRoom,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoom = rvRoom;
    this.srl = srl;
  }

  @NonNull
  public static FragmentFeaturedRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturedRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. Otherwise root, which may be
    // null, only supplies layout params.
    return ViewDataBinding.<FragmentFeaturedRoomBinding>inflateInternal(inflater, R.layout.fragment_featured_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeaturedRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturedRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root to a parent itself.
    return ViewDataBinding.<FragmentFeaturedRoomBinding>inflateInternal(inflater, R.layout.fragment_featured_room, null, false, component);
  }

  public static FragmentFeaturedRoomBinding bind(@NonNull View view) {
    // view must already be the root of fragment_featured_room.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeaturedRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding that ViewDataBinding returns for that layout id is cast to this class.
    return (FragmentFeaturedRoomBinding)bind(component, view, R.layout.fragment_featured_room);
  }
}
