/*
 * Gives typed access to a clear image and a FrameLayout container in the
 * room_dialog_fragment_message layout. The plain inflate and bind overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component. Those overloads call ViewDataBinding.inflateInternal or bind with this layout id.
 * Both fields are set once in the constructor and are never reassigned.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_fragment_message. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogFragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  /**
   * The container view found under news_container_room; this binding only exposes it and adds no
   * children itself.
   */
  @NonNull
  public final FrameLayout newsContainerRoom;

  /**
   * The subclass passes views in field order, here bindings[1] and then bindings[2], with zero
   * observed fields.
   */
  protected RoomDialogFragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear,
      FrameLayout newsContainerRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.newsContainerRoom = newsContainerRoom;
  }

  @NonNull
  public static RoomDialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false returns it detached.
    return ViewDataBinding.<RoomDialogFragmentMessageBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogFragmentMessageBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_message, null, false, component);
  }

  public static RoomDialogFragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogFragmentMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class resolves for view and this layout id.
    return (RoomDialogFragmentMessageBinding)bind(component, view, R.layout.room_dialog_fragment_message);
  }
}
