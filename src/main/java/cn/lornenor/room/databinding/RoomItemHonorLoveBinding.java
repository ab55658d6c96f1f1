/*
 * Gives typed access to the thirteen views of the room_item_honor_love layout. The inflate
 * overloads hand the layout id to ViewDataBinding.inflateInternal, and the bind overloads hand it
 * to ViewDataBinding.bind. In both cases the library returns a concrete subclass that feeds each
 * found view into the protected constructor. Once set, the final fields keep pointing at the same
 * tree, so a binding reused for another item works on the same views.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class RoomItemHonorLoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActiveLevel;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMlevel;

  @NonNull
  public final ImageView ivNobility;

  /**
   * ivReceiver and ivSender share the ShapeableImageView type, so only constructor order keeps
   * them apart.
   */
  @NonNull
  public final ShapeableImageView ivReceiver;

  @NonNull
  public final ShapeableImageView ivSender;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only copies the given views. Five ImageView and five TextView parameters sit side by side, so
   * argument order is the only thing mapping each view to its field.
   */
  protected RoomItemHonorLoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActiveLevel, ImageView ivGift, ImageView ivLevel, ImageView ivMlevel,
      ImageView ivNobility, ShapeableImageView ivReceiver, ShapeableImageView ivSender,
      LinearLayout llInfo, TextView tvAction, TextView tvGiftCount, TextView tvRoomName,
      TextView tvSenderName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActiveLevel = ivActiveLevel;
    this.ivGift = ivGift;
    this.ivLevel = ivLevel;
    this.ivMlevel = ivMlevel;
    this.ivNobility = ivNobility;
    this.ivReceiver = ivReceiver;
    this.ivSender = ivSender;
    this.llInfo = llInfo;
    this.tvAction = tvAction;
    this.tvGiftCount = tvGiftCount;
    this.tvRoomName = tvRoomName;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RoomItemHonorLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomItemHonorLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters, which helps when
    // inflating list items into a container that adds them later.
    return ViewDataBinding.<RoomItemHonorLoveBinding>inflateInternal(inflater, R.layout.room_item_honor_love, root, attachToRoot, component);
  }

  @NonNull
  public static RoomItemHonorLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent at all, the root element's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomItemHonorLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomItemHonorLoveBinding>inflateInternal(inflater, R.layout.room_item_honor_love, null, false, component);
  }

  /**
   * The view given should be the root of a room_item_honor_love tree, because the layout id below
   * decides which binding is made for it.
   */
  public static RoomItemHonorLoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomItemHonorLoveBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomItemHonorLoveBinding)bind(component, view, R.layout.room_item_honor_love);
  }
}
