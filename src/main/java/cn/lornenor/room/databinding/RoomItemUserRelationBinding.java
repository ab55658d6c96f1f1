/*
 * Gives typed access to the avatar, frame and name views of the room_item_user_relation layout.
 * Its inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and its bind
 * overloads pass it to ViewDataBinding.bind. The library then supplies a concrete subclass that
 * fills the three final fields through the constructor.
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

import com.google.android.material.imageview.ShapeableImageView;

public abstract class RoomItemUserRelationBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView tvRelationName;

  /**
   * Stores the three views given. _localFieldCount is passed on so the base class knows how many
   * observable fields to track.
   */
  protected RoomItemUserRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivFrame, TextView tvRelationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.tvRelationName = tvRelationName;
  }

  @NonNull
  public static RoomItemUserRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil.getDefaultComponent, which is null until one is
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomItemUserRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomItemUserRelationBinding>inflateInternal(inflater, R.layout.room_item_user_relation, root, attachToRoot, component);
  }

  @NonNull
  public static RoomItemUserRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomItemUserRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomItemUserRelationBinding>inflateInternal(inflater, R.layout.room_item_user_relation, null, false, component);
  }

  /**
   * Expects the root of a room_item_user_relation tree, since the layout id below decides which
   * binding is made.
   */
  public static RoomItemUserRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomItemUserRelationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomItemUserRelationBinding)bind(component, view, R.layout.room_item_user_relation);
  }
}
