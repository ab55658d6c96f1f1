/*
 * Exposes the views of the room_dialog_add_song layout: two EditText inputs, their labels, a
 * title, a back image and two TextView buttons. Static factories either inflate that layout
 * through ViewDataBinding.inflateInternal or wrap an existing tree through ViewDataBinding.bind.
 * When no component is passed, they default to DataBindingUtil.getDefaultComponent. No listeners
 * or text handling are set here; whoever holds the binding does that.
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

public abstract class RoomDialogAddSongBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Entered text is read straight from etSingerName and etSongName, the only editable views in
   * this binding.
   */
  @NonNull
  public final EditText etSingerName;

  @NonNull
  public final EditText etSongName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLabelSingerName;

  @NonNull
  public final TextView tvLabelSongName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view argument unchanged with no null check, so the subclass must pass them in this
   * parameter order.
   */
  protected RoomDialogAddSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, EditText etSingerName, EditText etSongName,
      ImageView ivBack, TextView tvLabelSingerName, TextView tvLabelSongName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etSingerName = etSingerName;
    this.etSongName = etSongName;
    this.ivBack = ivBack;
    this.tvLabelSingerName = tvLabelSingerName;
    this.tvLabelSongName = tvLabelSongName;
    this.tvTitle = tvTitle;
  }

  /**
   * root, when given, supplies layout parameters; attachToRoot true also adds the tree to root.
   */
  @NonNull
  public static RoomDialogAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomDialogAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogAddSongBinding>inflateInternal(inflater, R.layout.room_dialog_add_song, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no layout parameters taken from one.
   */
  @NonNull
  public static RoomDialogAddSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomDialogAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogAddSongBinding>inflateInternal(inflater, R.layout.room_dialog_add_song, null, false, component);
  }

  public static RoomDialogAddSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through and the result is cast, on the assumption that view is the
   * root of room_dialog_add_song.
   */
  @Deprecated
  public static RoomDialogAddSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomDialogAddSongBinding)bind(component, view, R.layout.room_dialog_add_song);
  }
}
