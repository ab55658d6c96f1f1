/*
 * Wraps the layout that holds a single RecyclerView, rvMoreUtils, and gives static factories for
 * it. inflate creates a fresh tree from R.layout.room_window_more_utils, and bind adopts an
 * existing one. All of them delegate to ViewDataBinding, which returns the subclass registered for
 * that layout.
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

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_window_more_utils. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomWindowMoreUtilsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMoreUtils;

  /**
   * Subclasses pass the RecyclerView already cast from the mapped tree; the field is assigned once
   * here.
   */
  protected RoomWindowMoreUtilsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMoreUtils) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMoreUtils = rvMoreUtils;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument form.
   */
  @NonNull
  public static RoomWindowMoreUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree becomes a child of root; with false, root only shapes
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static RoomWindowMoreUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomWindowMoreUtilsBinding>inflateInternal(inflater, R.layout.room_window_more_utils, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the returned root is detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static RoomWindowMoreUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomWindowMoreUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomWindowMoreUtilsBinding>inflateInternal(inflater, R.layout.room_window_more_utils, null, false, component);
  }

  /**
   * Expects a view inflated from room_window_more_utils; the lookup uses that id and the result is
   * cast to this type.
   */
  public static RoomWindowMoreUtilsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomWindowMoreUtilsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomWindowMoreUtilsBinding)bind(component, view, R.layout.room_window_more_utils);
  }
}
