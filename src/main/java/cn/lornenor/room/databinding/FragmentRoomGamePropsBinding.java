/*
 * Gives typed access to R.layout.fragment_room_game_props, whose only exposed view is one
 * RecyclerView. Every inflate overload ends in inflateInternal with that layout id, and both bind
 * overloads end in ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil's default component. Subclasses resolve the view and pass it up through the
 * protected constructor.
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
 * Typed access to the views of R.layout.fragment_room_game_props. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentRoomGamePropsBinding extends ViewDataBinding {
  /**
   * The view with id recycle in that layout.
   */
  @NonNull
  public final RecyclerView recycle;

  protected FragmentRoomGamePropsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
  }

  @NonNull
  public static FragmentRoomGamePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomGamePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentRoomGamePropsBinding>inflateInternal(inflater, R.layout.fragment_room_game_props, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomGamePropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component, then takes the parentless path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomGamePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the inflated view has no parent, and no parent
    // supplies its layout parameters.
    return ViewDataBinding.<FragmentRoomGamePropsBinding>inflateInternal(inflater, R.layout.fragment_room_game_props, null, false, component);
  }

  public static FragmentRoomGamePropsBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomGamePropsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_room_game_props.
    return (FragmentRoomGamePropsBinding)bind(component, view, R.layout.fragment_room_game_props);
  }
}
