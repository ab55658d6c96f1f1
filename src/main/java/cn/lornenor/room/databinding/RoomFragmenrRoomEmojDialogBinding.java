/*
 * Exposes the single RecyclerView rvEmoj of R.layout.room_fragmenr_room_emoj_dialog, with static
 * factories that create the binding by inflating that layout or by attaching to a view already
 * inflated from it. Creation is handed to the data binding library, which picks the concrete
 * subclass for the layout id. The non-deprecated overloads differ from the deprecated ones only by
 * passing DataBindingUtil.getDefaultComponent() as the component.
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
 * Typed access to the views of R.layout.room_fragmenr_room_emoj_dialog. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomFragmenrRoomEmojDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEmoj;

  protected RoomFragmenrRoomEmojDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEmoj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEmoj = rvEmoj;
  }

  @NonNull
  public static RoomFragmenrRoomEmojDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the deprecated overload accepts, as its @Nullable
    // annotation shows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragmenrRoomEmojDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomFragmenrRoomEmojDialogBinding>inflateInternal(inflater, R.layout.room_fragmenr_room_emoj_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RoomFragmenrRoomEmojDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragmenrRoomEmojDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // view is placed.
    return ViewDataBinding.<RoomFragmenrRoomEmojDialogBinding>inflateInternal(inflater, R.layout.room_fragmenr_room_emoj_dialog, null, false, component);
  }

  public static RoomFragmenrRoomEmojDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFragmenrRoomEmojDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing root view of this layout rather than inflating a new
    // one.
    return (RoomFragmenrRoomEmojDialogBinding)bind(component, view, R.layout.room_fragmenr_room_emoj_dialog);
  }
}
