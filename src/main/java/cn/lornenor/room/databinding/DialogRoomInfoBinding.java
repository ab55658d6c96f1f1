/*
 * Exposes the eighteen views of the dialog_room_info layout as non-null final fields and provides
 * static factories that inflate that layout or wrap an existing root. Every factory funnels into
 * the data binding library with R.layout.dialog_room_info. The library returns the concrete
 * subclass, whose constructor fills the fields once, so they stay the same for the binding's life.
 * The fields are ConstraintLayouts, LinearLayoutCompats, ImageViews, TextViews, a CircleImageView
 * and a RecyclerView; nothing is bound to values, so callers fill text, images and list content
 * themselves.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civRoomCover;

  @NonNull
  public final ConstraintLayout clManager;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPublicScreen;

  @NonNull
  public final ConstraintLayout clRoomInfo;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPasswordSwitch;

  @NonNull
  public final ImageView ivPublicScreenSwitch;

  @NonNull
  public final LinearLayoutCompat llRoomBlack;

  @NonNull
  public final LinearLayoutCompat llRoomDress;

  @NonNull
  public final LinearLayoutCompat llRoomFansClub;

  @NonNull
  public final LinearLayoutCompat llRoomNotice;

  /**
   * Nothing here attaches an adapter, so the list shows no rows until the caller sets one.
   */
  @NonNull
  public final RecyclerView rvManager;

  @NonNull
  public final TextView tvFansClubName;

  @NonNull
  public final TextView tvManager1;

  @NonNull
  public final TextView tvManager2;

  @NonNull
  public final TextView tvRoomCode;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Parameter order is alphabetical by field name; the subclass passes each view from the slot its
   * id was given, e.g. clRoomInfo from slot 1 and civRoomCover from slot 2.
   */
  protected DialogRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civRoomCover, ConstraintLayout clManager, ConstraintLayout clPassword,
      ConstraintLayout clPublicScreen, ConstraintLayout clRoomInfo, ImageView ivEdit,
      ImageView ivPasswordSwitch, ImageView ivPublicScreenSwitch, LinearLayoutCompat llRoomBlack,
      LinearLayoutCompat llRoomDress, LinearLayoutCompat llRoomFansClub,
      LinearLayoutCompat llRoomNotice, RecyclerView rvManager, TextView tvFansClubName,
      TextView tvManager1, TextView tvManager2, TextView tvRoomCode, TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civRoomCover = civRoomCover;
    this.clManager = clManager;
    this.clPassword = clPassword;
    this.clPublicScreen = clPublicScreen;
    this.clRoomInfo = clRoomInfo;
    this.ivEdit = ivEdit;
    this.ivPasswordSwitch = ivPasswordSwitch;
    this.ivPublicScreenSwitch = ivPublicScreenSwitch;
    this.llRoomBlack = llRoomBlack;
    this.llRoomDress = llRoomDress;
    this.llRoomFansClub = llRoomFansClub;
    this.llRoomNotice = llRoomNotice;
    this.rvManager = rvManager;
    this.tvFansClubName = tvFansClubName;
    this.tvManager1 = tvManager1;
    this.tvManager2 = tvManager2;
    this.tvRoomCode = tvRoomCode;
    this.tvRoomName = tvRoomName;
  }

  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, attachToRoot decides between adding the root view to it and only
    // borrowing its layout params.
    return ViewDataBinding.<DialogRoomInfoBinding>inflateInternal(inflater, R.layout.dialog_room_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root view is not attached and gets no parent layout params.
    return ViewDataBinding.<DialogRoomInfoBinding>inflateInternal(inflater, R.layout.dialog_room_info, null, false, component);
  }

  public static DialogRoomInfoBinding bind(@NonNull View view) {
    // Wraps a view that was inflated some other way, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_room_info tree; the cast assumes the library maps that layout
    // id to this class.
    return (DialogRoomInfoBinding)bind(component, view, R.layout.dialog_room_info);
  }
}
