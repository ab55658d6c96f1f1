/*
 * Gives callers typed access to the one RecyclerView of R.layout.room_fragmenr_room_emoj, along
 * with static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in the data binding library, which creates the concrete subclass registered
 * for the layout id and returns it as this type. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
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
 * Typed access to the views of R.layout.room_fragmenr_room_emoj. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomFragmenrRoomEmojBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEmoj;

  protected RoomFragmenrRoomEmojBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEmoj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEmoj = rvEmoj;
  }

  @NonNull
  public static RoomFragmenrRoomEmojBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only shapes the root's layout params, and the caller adds
    // getRoot() to it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragmenrRoomEmojBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomFragmenrRoomEmojBinding>inflateInternal(inflater, R.layout.room_fragmenr_room_emoj, root, attachToRoot, component);
  }

  @NonNull
  public static RoomFragmenrRoomEmojBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragmenrRoomEmojBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached, and LayoutInflater then builds no layout params for
    // it from the XML.
    return ViewDataBinding.<RoomFragmenrRoomEmojBinding>inflateInternal(inflater, R.layout.room_fragmenr_room_emoj, null, false, component);
  }

  public static RoomFragmenrRoomEmojBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFragmenrRoomEmojBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should come from this layout; the cast relies on the library returning the binding
    // registered for its layout id.
    return (RoomFragmenrRoomEmojBinding)bind(component, view, R.layout.room_fragmenr_room_emoj);
  }
}
