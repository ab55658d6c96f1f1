/*
 * Exposes the circular head image and tag icon of an item_room_manager view as typed fields, plus
 * static factories to create or attach the binding. Inflating passes the item_room_manager layout
 * id to ViewDataBinding, either under a given parent or detached. bind wraps a view that already
 * exists. Each result is cast to this type, and the overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.item_room_manager. All fields are final and set
 * once in the constructor.
 */
public abstract class ItemRoomManagerBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivTag;

  protected ItemRoomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead,
      ImageView ivTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.ivTag = ivTag;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the caller adds the view
   * itself later.
   */
  @NonNull
  public static ItemRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomManagerBinding>inflateInternal(inflater, R.layout.item_room_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomManagerBinding>inflateInternal(inflater, R.layout.item_room_manager, null, false, component);
  }

  public static ItemRoomManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is passed through unchanged to ViewDataBinding.bind.
   */
  @Deprecated
  public static ItemRoomManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRoomManagerBinding)bind(component, view, R.layout.item_room_manager);
  }
}
