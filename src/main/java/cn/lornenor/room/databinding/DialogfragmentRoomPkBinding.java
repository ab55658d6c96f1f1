/*
 * Holds typed references to the ten views of the dialogfragment_room_pk layout (six ImageViews and
 * four TextViews) and declares no bindable variables. The static inflate and bind methods route
 * through ViewDataBinding with that layout resource. The runtime then builds a concrete subclass
 * that passes the found views into the protected constructor, after which callers reach each view
 * through its public field.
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

public abstract class DialogfragmentRoomPkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGroupPk;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPaipai;

  @NonNull
  public final ImageView ivRoomPk;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvPkRoom;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSelect;

  /**
   * Six ImageView parameters and four TextView parameters share types, so their order must match
   * the subclass call exactly, or the wrong view ends up in a field.
   */
  protected DialogfragmentRoomPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivGroupPk, ImageView ivHelp, ImageView ivPaipai,
      ImageView ivRoomPk, ImageView ivSwitch, TextView tvPkRoom, TextView tvTips, TextView tvTitle,
      TextView tvTitleSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGroupPk = ivGroupPk;
    this.ivHelp = ivHelp;
    this.ivPaipai = ivPaipai;
    this.ivRoomPk = ivRoomPk;
    this.ivSwitch = ivSwitch;
    this.tvPkRoom = tvPkRoom;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitleSelect = tvTitleSelect;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set. The root is
   * inflated with no parent.
   */
  @NonNull
  public static DialogfragmentRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentRoomPkBinding>inflateInternal(inflater, R.layout.dialogfragment_room_pk, null, false, component);
  }

  /**
   * With a known parent, the root's layout params are taken from it. attachToParent true also adds
   * the root to parent.
   */
  @NonNull
  public static DialogfragmentRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentRoomPkBinding>inflateInternal(inflater, R.layout.dialogfragment_room_pk, parent, attachToParent, component);
  }

  /**
   * Expects the root view of a dialogfragment_room_pk layout. Its children are looked up, not
   * inflated.
   */
  public static DialogfragmentRoomPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentRoomPkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogfragmentRoomPkBinding)bind(component, view, R.layout.dialogfragment_room_pk);
  }
}
