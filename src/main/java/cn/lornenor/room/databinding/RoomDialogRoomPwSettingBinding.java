/*
 * Holds typed references to an EditText and three TextViews of the room_dialog_room_pw_setting
 * layout, with static factories that inflate that layout or wrap an already inflated root. Every
 * factory routes through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The returned instance is a concrete subclass whose fields are already set.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_room_pw_setting. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogRoomPwSettingBinding extends ViewDataBinding {
  /**
   * This class does not read, store or clear the text entered in this view.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is alphabetical by field name. The three TextViews sit in a row, so a swapped
   * pair would compile and bind the wrong view.
   */
  protected RoomDialogRoomPwSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RoomDialogRoomPwSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogRoomPwSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree is returned
    // unattached.
    return ViewDataBinding.<RoomDialogRoomPwSettingBinding>inflateInternal(inflater, R.layout.room_dialog_room_pw_setting, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogRoomPwSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogRoomPwSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<RoomDialogRoomPwSettingBinding>inflateInternal(inflater, R.layout.room_dialog_room_pw_setting, null, false, component);
  }

  public static RoomDialogRoomPwSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogRoomPwSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a room_dialog_room_pw_setting layout.
    return (RoomDialogRoomPwSettingBinding)bind(component, view, R.layout.room_dialog_room_pw_setting);
  }
}
