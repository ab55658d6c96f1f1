/*
 * Holds typed references to a text field, an image and a text view from the
 * me_activity_created_room layout, and offers static factories that produce an instance either by
 * inflating that layout or by wrapping a view tree already built from it. The short inflate and
 * bind overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass the layout id to ViewDataBinding, which returns a concrete
 * subclass that has already located the three views and passed them to the constructor.
 */
package cn.lornenor.me.databinding;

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

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_created_room. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityCreatedRoomBinding extends ViewDataBinding {
  @NonNull
  public final EditText edRoomName;

  @NonNull
  public final ImageView roomCover;

  @NonNull
  public final TextView tvSave;

  /**
   * Protected, so an instance can only come from a subclass that has already found the three
   * views. The local field count goes straight to the base class.
   */
  protected MeActivityCreatedRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edRoomName,
      ImageView roomCover,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRoomName = edRoomName;
    this.roomCover = roomCover;
    this.tvSave = tvSave;
  }

  @NonNull
  public static MeActivityCreatedRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityCreatedRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is false, root only supplies layout parameters and the
    // inflated tree is not added to it.
    return ViewDataBinding.<MeActivityCreatedRoomBinding>inflateInternal(inflater, R.layout.me_activity_created_room, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityCreatedRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityCreatedRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.<MeActivityCreatedRoomBinding>inflateInternal(inflater, R.layout.me_activity_created_room, null, false, component);
  }

  public static MeActivityCreatedRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityCreatedRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup result is cast to this type, so view must be the root of a tree inflated from
    // me_activity_created_room.
    return (MeActivityCreatedRoomBinding)bind(component, view, R.layout.me_activity_created_room);
  }
}
