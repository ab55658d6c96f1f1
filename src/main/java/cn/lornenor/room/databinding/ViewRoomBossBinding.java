/*
 * Wraps a layout whose only field is the TextView tvNicknameBoss, with the usual static factories.
 * inflate builds the tree from R.layout.view_room_boss, and bind adopts an existing one. Both
 * paths go through ViewDataBinding, which returns the subclass registered for that layout.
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
 * Typed access to the views of R.layout.view_room_boss. All fields are final and set
 * once in the constructor.
 */
public abstract class ViewRoomBossBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNicknameBoss;

  /**
   * The subclass supplies the TextView already cast from the mapped tree, and it is stored once.
   */
  protected ViewRoomBossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNicknameBoss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNicknameBoss = tvNicknameBoss;
  }

  /**
   * Supplies DataBindingUtil's default component. attachToRoot true adds the tree to root; false
   * uses root only for layout parameters.
   */
  @NonNull
  public static ViewRoomBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRoomBossBinding>inflateInternal(inflater, R.layout.view_room_boss, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the returned root has no parent and no parent-derived layout parameters.
   */
  @NonNull
  public static ViewRoomBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRoomBossBinding>inflateInternal(inflater, R.layout.view_room_boss, null, false, component);
  }

  /**
   * Expects a view inflated from view_room_boss; the lookup is keyed by that id and the result is
   * cast.
   */
  public static ViewRoomBossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomBossBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewRoomBossBinding)bind(component, view, R.layout.view_room_boss);
  }
}
