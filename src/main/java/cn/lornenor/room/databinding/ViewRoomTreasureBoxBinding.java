/*
 * Offers the ways to get this binding: inflate into a parent, inflate with no parent, or bind an
 * existing view. In each pair, the short form supplies DataBindingUtil's default component to the
 * component form. That form ends in ViewDataBinding.inflateInternal or bind for
 * R.layout.view_room_treasure_box. The object returned is a concrete subclass, which finds the
 * views and passes the one named TextView to this constructor.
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

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.view_room_treasure_box. All fields are final and set
 * once in the constructor.
 */
public abstract class ViewRoomTreasureBoxBinding extends ViewDataBinding {
  /**
   * The countdown text view with id tv_expire_leaderboard.
   */
  @NonNull
  public final TextView tvExpireLeaderboard;

  /**
   * _localFieldCount is how many observed fields the subclass tracks;
   * ViewRoomTreasureBoxBindingImpl passes 0.
   */
  protected ViewRoomTreasureBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExpireLeaderboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpireLeaderboard = tvExpireLeaderboard;
  }

  @NonNull
  public static ViewRoomTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds globally, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies the layout
    // params and the caller must add the view.
    return ViewDataBinding.<ViewRoomTreasureBoxBinding>inflateInternal(inflater, R.layout.view_room_treasure_box, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot resolve the root element's layout_ attributes, so the
    // caller must set layout params when adding the view.
    return ViewDataBinding.<ViewRoomTreasureBoxBinding>inflateInternal(inflater, R.layout.view_room_treasure_box, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the view passed must be that layout's root.
   */
  public static ViewRoomTreasureBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomTreasureBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind looks up the binding for this layout id on the view, and the result is cast
    // to this type.
    return (ViewRoomTreasureBoxBinding)bind(component, view, R.layout.view_room_treasure_box);
  }
}
