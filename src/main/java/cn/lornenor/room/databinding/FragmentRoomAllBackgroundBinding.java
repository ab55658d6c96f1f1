/*
 * Exposes typed references to the three views of R.layout.fragment_room_all_background, along with
 * static factories that inflate the layout or bind an existing view. The inflate and bind methods
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding with this layout's id. A concrete subclass fills
 * the fields through the protected constructor.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.fragment_room_all_background. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentRoomAllBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final TextView bgUse;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang smart refresh library.
   */
  @NonNull
  public final SmartRefreshLayout srlOnlineRefresh;

  /**
   * Parameters follow the field order: bgUse, recyclerView, then srlOnlineRefresh.
   */
  protected FragmentRoomAllBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgUse,
      RecyclerView recyclerView,
      SmartRefreshLayout srlOnlineRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgUse = bgUse;
    this.recyclerView = recyclerView;
    this.srlOnlineRefresh = srlOnlineRefresh;
  }

  @NonNull
  public static FragmentRoomAllBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomAllBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated root, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentRoomAllBackgroundBinding>inflateInternal(inflater, R.layout.fragment_room_all_background, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomAllBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomAllBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the inflated tree standalone.
    return ViewDataBinding.<FragmentRoomAllBackgroundBinding>inflateInternal(inflater, R.layout.fragment_room_all_background, null, false, component);
  }

  public static FragmentRoomAllBackgroundBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomAllBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding, and the cast narrows it to this type.
    return (FragmentRoomAllBackgroundBinding)bind(component, view, R.layout.fragment_room_all_background);
  }
}
