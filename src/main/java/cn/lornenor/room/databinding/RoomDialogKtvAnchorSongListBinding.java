/*
 * Declares the twelve views of R.layout.room_dialog_ktv_anchor_song_list that callers reach by
 * name: seven TextViews, two ImageViews, a ConstraintLayout, a LinearLayout and a RecyclerView.
 * The static inflate overloads create the tree from the layout id, and the bind overloads wrap a
 * tree that already exists. All of them funnel into ViewDataBinding, which builds the subclass and
 * sets each field through the protected constructor. The deprecated variants are the ones that
 * take an explicit component.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_ktv_anchor_song_list. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogKtvAnchorSongListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddSong;

  @NonNull
  public final TextView btnCancelEdit;

  @NonNull
  public final TextView btnConfirmOrder;

  @NonNull
  public final ConstraintLayout clOrderBottom;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEditBottom;

  @NonNull
  public final RecyclerView rvSongs;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order. A subclass must
   * therefore match each argument to its field by position; swapping two TextView arguments would
   * still compile and would mislabel the views.
   */
  protected RoomDialogKtvAnchorSongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddSong,
      TextView btnCancelEdit,
      TextView btnConfirmOrder,
      ConstraintLayout clOrderBottom,
      ImageView ivAvatar,
      ImageView ivBack,
      LinearLayout llEditBottom,
      RecyclerView rvSongs,
      TextView tvEdit,
      TextView tvName,
      TextView tvSelectedCount,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSong = btnAddSong;
    this.btnCancelEdit = btnCancelEdit;
    this.btnConfirmOrder = btnConfirmOrder;
    this.clOrderBottom = clOrderBottom;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llEditBottom = llEditBottom;
    this.rvSongs = rvSongs;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static RoomDialogKtvAnchorSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through to the four-argument overload with the default DataBindingComponent, which is
    // null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogKtvAnchorSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogKtvAnchorSongListBinding>inflateInternal(inflater, R.layout.room_dialog_ktv_anchor_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogKtvAnchorSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogKtvAnchorSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<RoomDialogKtvAnchorSongListBinding>inflateInternal(inflater, R.layout.room_dialog_ktv_anchor_song_list, null, false, component);
  }

  public static RoomDialogKtvAnchorSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogKtvAnchorSongListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from room_dialog_ktv_anchor_song_list, since
    // the layout id picks which binding class DataBindingUtil builds.
    return (RoomDialogKtvAnchorSongListBinding)bind(component, view, R.layout.room_dialog_ktv_anchor_song_list);
  }
}
