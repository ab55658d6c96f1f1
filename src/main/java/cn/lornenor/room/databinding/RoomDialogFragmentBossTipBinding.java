/*
 * Gives typed, final access to the two id-carrying views of the boss-tip dialog layout, a close
 * ImageView and a RoomBossView. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.room_dialog_fragment_boss_tip. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import cn.lornenor.room.widget.RoomBossView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_fragment_boss_tip. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogFragmentBossTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoomBossView roomBossView;

  /**
   * Stores views a subclass has already located; the parameters are positional, with ivClose first
   * and then roomBossView.
   */
  protected RoomDialogFragmentBossTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RoomBossView roomBossView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.roomBossView = roomBossView;
  }

  @NonNull
  public static RoomDialogFragmentBossTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentBossTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When given, root supplies layout parameters for the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<RoomDialogFragmentBossTipBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_boss_tip, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogFragmentBossTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentBossTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent to supply layout parameters.
    return ViewDataBinding.<RoomDialogFragmentBossTipBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_boss_tip, null, false, component);
  }

  public static RoomDialogFragmentBossTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogFragmentBossTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view already inflated from room_dialog_fragment_boss_tip, whose layout id
    // selects the binding class returned.
    return (RoomDialogFragmentBossTipBinding)bind(component, view, R.layout.room_dialog_fragment_boss_tip);
  }
}
