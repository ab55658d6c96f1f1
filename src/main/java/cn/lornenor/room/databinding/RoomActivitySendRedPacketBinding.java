/*
 * Gives typed access to the coin and count input fields, back icon and send text of
 * room_activity_send_red_packet, plus static factories for the binding. inflate creates the views
 * from that layout, under a parent or detached. bind wraps a view tree that is already inflated.
 * All paths end in ViewDataBinding with this layout id and cast the result to this type. The
 * constructor is protected, so instances come only from these factories or from subclasses.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_activity_send_red_packet. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomActivitySendRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCoin;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSend;

  /**
   * Each view is stored once; the local field count goes to ViewDataBinding, which uses it for the
   * fields it observes.
   */
  protected RoomActivitySendRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCoin,
      EditText etCount,
      ImageView ivBack,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCoin = etCoin;
    this.etCount = etCount;
    this.ivBack = ivBack;
    this.tvSend = tvSend;
  }

  @NonNull
  public static RoomActivitySendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomActivitySendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomActivitySendRedPacketBinding>inflateInternal(inflater, R.layout.room_activity_send_red_packet, root, attachToRoot, component);
  }

  /**
   * Detached inflate with the default component; the caller must add the returned root to a
   * parent.
   */
  @NonNull
  public static RoomActivitySendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomActivitySendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomActivitySendRedPacketBinding>inflateInternal(inflater, R.layout.room_activity_send_red_packet, null, false, component);
  }

  /**
   * The view must be the root of room_activity_send_red_packet, because the result is cast to this
   * type.
   */
  public static RoomActivitySendRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomActivitySendRedPacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomActivitySendRedPacketBinding)bind(component, view, R.layout.room_activity_send_red_packet);
  }
}
