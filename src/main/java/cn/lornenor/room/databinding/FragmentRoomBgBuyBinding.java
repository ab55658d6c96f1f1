/*
 * Holds typed references to the four views of R.layout.fragment_room_bg_buy: two TextViews, an
 * ImageView and a RecyclerView. It also provides static factories that inflate the layout or bind
 * an existing view. The inflate and bind methods without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call ViewDataBinding with this
 * layout's id, and a concrete subclass supplies the views to the protected constructor.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.fragment_room_bg_buy. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentRoomBgBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView bgName;

  @NonNull
  public final ImageView roomImageview8;

  @NonNull
  public final RecyclerView roomRecyclerview;

  @NonNull
  public final TextView roomTextview20;

  /**
   * Parameters follow the field order. bgName and roomTextview20 are both TextViews, so swapping
   * them compiles but binds the wrong view to each field.
   */
  protected FragmentRoomBgBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgName,
      ImageView roomImageview8,
      RecyclerView roomRecyclerview,
      TextView roomTextview20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgName = bgName;
    this.roomImageview8 = roomImageview8;
    this.roomRecyclerview = roomRecyclerview;
    this.roomTextview20 = roomTextview20;
  }

  @NonNull
  public static FragmentRoomBgBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBgBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated root, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentRoomBgBuyBinding>inflateInternal(inflater, R.layout.fragment_room_bg_buy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomBgBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBgBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the inflated tree standalone.
    return ViewDataBinding.<FragmentRoomBgBuyBinding>inflateInternal(inflater, R.layout.fragment_room_bg_buy, null, false, component);
  }

  public static FragmentRoomBgBuyBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomBgBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding, and the cast narrows it to this type.
    return (FragmentRoomBgBuyBinding)bind(component, view, R.layout.fragment_room_bg_buy);
  }
}
