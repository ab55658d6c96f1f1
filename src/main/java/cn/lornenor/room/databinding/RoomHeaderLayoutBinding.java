/*
 * Gives typed access to the six views of the room_header_layout layout. The inflate and bind
 * factories pass the layout id to ViewDataBinding, and the library returns a concrete subclass
 * whose constructor stores the found views in the final fields. The overloads without a component
 * argument use DataBindingUtil's default component.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RoomHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHostHead;

  @NonNull
  public final ImageView ivJoinFansHeart;

  @NonNull
  public final LinearLayout llHostInfo;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHostId;

  @NonNull
  public final TextView tvHostName;

  /**
   * Positional: ivJoinFansHeart and the three TextView arguments share types, so swapping their
   * order still compiles but binds the wrong views.
   */
  protected RoomHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHostHead, ImageView ivJoinFansHeart, LinearLayout llHostInfo,
      TextView tvFollow, TextView tvHostId, TextView tvHostName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHostHead = ivHostHead;
    this.ivJoinFansHeart = ivJoinFansHeart;
    this.llHostInfo = llHostInfo;
    this.tvFollow = tvFollow;
    this.tvHostId = tvHostId;
    this.tvHostName = tvHostName;
  }

  @NonNull
  public static RoomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only provides layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return ViewDataBinding.<RoomHeaderLayoutBinding>inflateInternal(inflater, R.layout.room_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RoomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomHeaderLayoutBinding>inflateInternal(inflater, R.layout.room_header_layout, null, false, component);
  }

  /**
   * Expects the root view of a room_header_layout tree, since the layout id given below picks the
   * binding built for it.
   */
  public static RoomHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomHeaderLayoutBinding)bind(component, view, R.layout.room_header_layout);
  }
}
