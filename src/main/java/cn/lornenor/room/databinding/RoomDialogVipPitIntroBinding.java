/*
 * Exposes typed references to the seven views of the room_dialog_vip_pit_intro layout. Instances
 * come from inflate, which builds a new view tree, or from bind, which wraps a tree inflated from
 * that layout earlier. In both cases ViewDataBinding creates the concrete subclass and hands every
 * view to the protected constructor, which keeps them in final fields.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public abstract class RoomDialogVipPitIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction1;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ImageView ivHelp;

  /**
   * A ConstraintLayout holding part of the dialog; callers may change its constraints through this
   * reference.
   */
  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field-declaration order. tvRule1, tvRule2 and tvTitle share a type, so
   * swapping them compiles but mislabels the fields.
   */
  protected RoomDialogVipPitIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction1, ImageView ivDecoration, ImageView ivHelp, ConstraintLayout top,
      TextView tvRule1, TextView tvRule2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction1 = btnAction1;
    this.ivDecoration = ivDecoration;
    this.ivHelp = ivHelp;
    this.top = top;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the new tree is added to
   * root.
   */
  @NonNull
  public static RoomDialogVipPitIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogVipPitIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogVipPitIntroBinding>inflateInternal(inflater, R.layout.room_dialog_vip_pit_intro, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogVipPitIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the result is detached and the layout root's layout_ attributes stay unused
   * until it is added.
   */
  @NonNull
  @Deprecated
  public static RoomDialogVipPitIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogVipPitIntroBinding>inflateInternal(inflater, R.layout.room_dialog_vip_pit_intro, null, false, component);
  }

  /**
   * The view passed in must be the root of room_dialog_vip_pit_intro.
   */
  public static RoomDialogVipPitIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogVipPitIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind result to this type.
    return (RoomDialogVipPitIntroBinding)bind(component, view, R.layout.room_dialog_vip_pit_intro);
  }
}
