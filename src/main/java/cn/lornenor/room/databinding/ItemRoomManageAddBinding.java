/*
 * Gives typed access to R.layout.item_room_manage_add, but exposes no view fields: only the root,
 * held by ViewDataBinding, is reachable. The inflate overloads all end in inflateInternal with
 * that layout id, and the bind overloads end in ViewDataBinding.bind. The shorter forms supply
 * DataBindingUtil's default component.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.item_room_manage_add. All fields are final and set
 * once in the constructor.
 */
public abstract class ItemRoomManageAddBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no named views.
   */
  protected ItemRoomManageAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomManageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomManageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemRoomManageAddBinding>inflateInternal(inflater, R.layout.item_room_manage_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomManageAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomManageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemRoomManageAddBinding>inflateInternal(inflater, R.layout.item_room_manage_add, null, false, component);
  }

  public static ItemRoomManageAddBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomManageAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid for a view inflated from item_room_manage_add.
    return (ItemRoomManageAddBinding)bind(component, view, R.layout.item_room_manage_add);
  }
}
