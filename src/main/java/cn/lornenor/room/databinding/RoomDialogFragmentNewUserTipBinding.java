/*
 * Gives typed access to the one id'd view of the room_dialog_fragment_new_user_tip layout, the
 * text view tvConfirm. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to ViewDataBinding.inflateInternal with this
 * layout id. bind wraps a view already inflated from that layout. tvConfirm is set once by the
 * constructor.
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
 * Typed access to the views of R.layout.room_dialog_fragment_new_user_tip. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogFragmentNewUserTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  /**
   * Receives the view the subclass took from bindings[1]; _localFieldCount is zero there because
   * nothing is observed.
   */
  protected RoomDialogFragmentNewUserTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static RoomDialogFragmentNewUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentNewUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false returns it unattached, with root only
    // lending layout parameters.
    return ViewDataBinding.<RoomDialogFragmentNewUserTipBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_new_user_tip, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogFragmentNewUserTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentNewUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<RoomDialogFragmentNewUserTipBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_new_user_tip, null, false, component);
  }

  public static RoomDialogFragmentNewUserTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogFragmentNewUserTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base class resolves for view and this layout id.
    return (RoomDialogFragmentNewUserTipBinding)bind(component, view, R.layout.room_dialog_fragment_new_user_tip);
  }
}
