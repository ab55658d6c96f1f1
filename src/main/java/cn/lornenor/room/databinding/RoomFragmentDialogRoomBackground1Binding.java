/*
 * Holds typed references to four views of R.layout.room_fragment_dialog_room_background1: a
 * SlidingTabLayout2, a ViewPager2 and two TextViews, topUp and userBalance. Callers get an
 * instance from one of the static inflate or bind factories, which route through the data binding
 * library to the concrete subclass for this layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;
import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_fragment_dialog_room_background1. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomFragmentDialogRoomBackground1Binding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout2 customSlidingTabLayout;

  @NonNull
  public final TextView topUp;

  @NonNull
  public final TextView userBalance;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters run alphabetically by view id, not in the slot order the concrete subclass uses, so
   * that subclass must pick the right bindings slot for each one.
   */
  protected RoomFragmentDialogRoomBackground1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout2 customSlidingTabLayout,
      TextView topUp,
      TextView userBalance,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customSlidingTabLayout = customSlidingTabLayout;
    this.topUp = topUp;
    this.userBalance = userBalance;
    this.viewpager = viewpager;
  }

  @NonNull
  public static RoomFragmentDialogRoomBackground1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component; attachToRoot true
    // adds the root to the parent during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragmentDialogRoomBackground1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomFragmentDialogRoomBackground1Binding>inflateInternal(inflater, R.layout.room_fragment_dialog_room_background1, root, attachToRoot, component);
  }

  @NonNull
  public static RoomFragmentDialogRoomBackground1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller must add getRoot() to a parent before it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragmentDialogRoomBackground1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomFragmentDialogRoomBackground1Binding>inflateInternal(inflater, R.layout.room_fragment_dialog_room_background1, null, false, component);
  }

  public static RoomFragmentDialogRoomBackground1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFragmentDialogRoomBackground1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds as long as the library maps
    // this layout id to a subclass of this type.
    return (RoomFragmentDialogRoomBackground1Binding)bind(component, view, R.layout.room_fragment_dialog_room_background1);
  }
}
