/*
 * Gives typed access to four id'd views of the room_dialog_fragment_receive_treasure_box layout:
 * two images and two text views. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to ViewDataBinding.inflateInternal with this
 * layout id. bind wraps a view already inflated from that layout. The fields are final and set
 * once by the constructor, whose parameters run in field order; if a subclass passed two views of
 * the same type in swapped order, the code would still compile.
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
 * Typed access to the views of R.layout.room_dialog_fragment_receive_treasure_box. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogFragmentReceiveTreasureBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseTreasure;

  @NonNull
  public final ImageView ivTreasureBox;

  @NonNull
  public final TextView receiveTreasureBox;

  @NonNull
  public final TextView tvReceived;

  /**
   * Parameter order matches field order: two ImageViews first, then receiveTreasureBox and
   * tvReceived as TextViews.
   */
  protected RoomDialogFragmentReceiveTreasureBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseTreasure,
      ImageView ivTreasureBox,
      TextView receiveTreasureBox,
      TextView tvReceived) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseTreasure = ivCloseTreasure;
    this.ivTreasureBox = ivTreasureBox;
    this.receiveTreasureBox = receiveTreasureBox;
    this.tvReceived = tvReceived;
  }

  @NonNull
  public static RoomDialogFragmentReceiveTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentReceiveTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogFragmentReceiveTreasureBoxBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_receive_treasure_box, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogFragmentReceiveTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentReceiveTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned view is unattached and has no layout parameters from a
    // container.
    return ViewDataBinding.<RoomDialogFragmentReceiveTreasureBoxBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_receive_treasure_box, null, false, component);
  }

  public static RoomDialogFragmentReceiveTreasureBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogFragmentReceiveTreasureBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class resolves for view and this layout id.
    return (RoomDialogFragmentReceiveTreasureBoxBinding)bind(component, view, R.layout.room_dialog_fragment_receive_treasure_box);
  }
}
