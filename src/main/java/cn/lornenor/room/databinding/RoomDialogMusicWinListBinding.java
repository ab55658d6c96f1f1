/*
 * Holds typed references to five views of the room_dialog_music_win_list layout: one ImageView,
 * one RecyclerView and three TextViews. Static factories inflate the layout or wrap an already
 * inflated root. Every factory routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, so the returned instance is a concrete subclass that has already set the
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_music_win_list. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogMusicWinListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMusicPlayStyle;

  /**
   * This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMusicList;

  @NonNull
  public final TextView tvCloseMusicList;

  @NonNull
  public final TextView tvMusicPlayStyle;

  @NonNull
  public final TextView tvMusicUpload;

  /**
   * The subclass must pass the views in this alphabetical field order. The three TextView
   * parameters in a row mean a swapped pair would still compile but bind the wrong view.
   */
  protected RoomDialogMusicWinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMusicPlayStyle,
      RecyclerView rvMusicList,
      TextView tvCloseMusicList,
      TextView tvMusicPlayStyle,
      TextView tvMusicUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMusicPlayStyle = ivMusicPlayStyle;
    this.rvMusicList = rvMusicList;
    this.tvCloseMusicList = tvCloseMusicList;
    this.tvMusicPlayStyle = tvMusicPlayStyle;
    this.tvMusicUpload = tvMusicUpload;
  }

  @NonNull
  public static RoomDialogMusicWinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogMusicWinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the tree is returned unattached.
    return ViewDataBinding.<RoomDialogMusicWinListBinding>inflateInternal(inflater, R.layout.room_dialog_music_win_list, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogMusicWinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogMusicWinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the tree detached; the caller attaches getRoot() afterwards.
    return ViewDataBinding.<RoomDialogMusicWinListBinding>inflateInternal(inflater, R.layout.room_dialog_music_win_list, null, false, component);
  }

  public static RoomDialogMusicWinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogMusicWinListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a room_dialog_music_win_list layout.
    return (RoomDialogMusicWinListBinding)bind(component, view, R.layout.room_dialog_music_win_list);
  }
}
