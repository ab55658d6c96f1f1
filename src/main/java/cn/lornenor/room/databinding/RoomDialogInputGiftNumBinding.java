/*
 * Declares the typed view holder for R.layout.room_dialog_input_gift_num: an EditText and two
 * TextViews. Callers get an instance either by inflating the layout through the inflate overloads
 * or by wrapping an already inflated view with bind. Both routes end in ViewDataBinding, which
 * creates the subclass and fills these fields through the protected constructor.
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
 * Typed access to the views of R.layout.room_dialog_input_gift_num. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogInputGiftNumBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  protected RoomDialogInputGiftNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum,
      TextView tvCancel,
      TextView tvSure) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static RoomDialogInputGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which is
    // null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogInputGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogInputGiftNumBinding>inflateInternal(inflater, R.layout.room_dialog_input_gift_num, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogInputGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogInputGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout params
    // from a parent until the caller adds it somewhere.
    return ViewDataBinding.<RoomDialogInputGiftNumBinding>inflateInternal(inflater, R.layout.room_dialog_input_gift_num, null, false, component);
  }

  public static RoomDialogInputGiftNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogInputGiftNumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from room_dialog_input_gift_num, because the layout
    // id decides which binding class DataBindingUtil builds.
    return (RoomDialogInputGiftNumBinding)bind(component, view, R.layout.room_dialog_input_gift_num);
  }
}
