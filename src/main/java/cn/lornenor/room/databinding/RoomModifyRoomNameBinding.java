/*
 * Wraps the room-name layout's three views (an EditText, a back ImageView and a commit TextView)
 * in public final fields, and gives static factories to obtain an instance. The inflate overloads
 * build a new view tree from R.layout.room_modify_room_name, and bind wraps a tree that already
 * exists. Every path ends in ViewDataBinding's inflateInternal or bind with that layout id, which
 * picks the concrete subclass for the layout.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_modify_room_name. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomModifyRoomNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCommit;

  /**
   * Only subclasses call this, after they have mapped the view tree; the three views arrive
   * already cast and are stored as given. _localFieldCount sets how many observable fields the
   * parent class tracks.
   */
  protected RoomModifyRoomNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName,
      ImageView ivBack,
      TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivBack = ivBack;
    this.tvCommit = tvCommit;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot true the inflated tree is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static RoomModifyRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomModifyRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomModifyRoomNameBinding>inflateInternal(inflater, R.layout.room_modify_room_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null, false), so the returned root is detached and has no
   * parent-derived layout parameters.
   */
  @NonNull
  public static RoomModifyRoomNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomModifyRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomModifyRoomNameBinding>inflateInternal(inflater, R.layout.room_modify_room_name, null, false, component);
  }

  /**
   * Expects a view inflated from room_modify_room_name, because the lookup is keyed by that layout
   * id and the result is cast to this type.
   */
  public static RoomModifyRoomNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomModifyRoomNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomModifyRoomNameBinding)bind(component, view, R.layout.room_modify_room_name);
  }
}
