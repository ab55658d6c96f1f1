/*
 * Gives typed access to three views of R.layout.room_item_new_user_recharge_task, the ImageView
 * ivTask and the TextViews tvName and tvAmount, along with static factories to get a binding for
 * that layout. Inflating factories build a new view tree through the data binding library, while
 * bind attaches to an existing one. In both cases the library creates the concrete subclass for
 * the layout id, and the default-component overloads pass DataBindingUtil.getDefaultComponent()
 * on.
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

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_item_new_user_recharge_task. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomItemNewUserRechargeTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are ordered ivTask, tvAmount, tvName, alphabetically, which the concrete subclass
   * has to match when it passes its slots.
   */
  protected RoomItemNewUserRechargeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTask,
      TextView tvAmount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTask = ivTask;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @NonNull
  public static RoomItemNewUserRechargeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root layout params from that parent
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomItemNewUserRechargeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomItemNewUserRechargeTaskBinding>inflateInternal(inflater, R.layout.room_item_new_user_recharge_task, root, attachToRoot, component);
  }

  @NonNull
  public static RoomItemNewUserRechargeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomItemNewUserRechargeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller places getRoot().
    return ViewDataBinding.<RoomItemNewUserRechargeTaskBinding>inflateInternal(inflater, R.layout.room_item_new_user_recharge_task, null, false, component);
  }

  public static RoomItemNewUserRechargeTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomItemNewUserRechargeTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result; the view must be the root of this layout.
    return (RoomItemNewUserRechargeTaskBinding)bind(component, view, R.layout.room_item_new_user_recharge_task);
  }
}
