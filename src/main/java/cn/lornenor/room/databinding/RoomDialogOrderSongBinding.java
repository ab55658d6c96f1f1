/*
 * Declares the view references for the song-ordering dialog layout, `room_dialog_order_song`, and
 * the static factories that build them. `inflate` overloads create the views from the layout, and
 * `bind` overloads wrap a view that already exists. Each overload without a component passes
 * `DataBindingUtil.getDefaultComponent()` to its counterpart that takes one, and those call
 * `ViewDataBinding` with this layout's resource id. The generated subclass fills the final fields
 * through the protected constructor.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

/**
 * Every field is a final reference set once by the constructor and annotated non-null. Callers
 * read views from it after inflating or binding.
 */
public abstract class RoomDialogOrderSongBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clSongList;

  @NonNull
  public final ConstraintLayout clWaitList;

  /**
   * Declared as a plain `View`, so a caller must cast it to use any subtype behaviour.
   */
  @NonNull
  public final View itemCurrent;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMusicIcon;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvPitUsers;

  @NonNull
  public final RecyclerView rvSongs;

  @NonNull
  public final RecyclerView rvWaitingSongs;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSelectedUser;

  @NonNull
  public final TextView tvTabSong;

  @NonNull
  public final TextView tvTabWait;

  @NonNull
  public final TextView tvTitleCurrent;

  @NonNull
  public final TextView tvTitleWaiting;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Arguments must arrive in exactly this order. The subclass passes them by array slot, and two
   * `ConstraintLayout`s or `RecyclerView`s swapped there would compile but land in the wrong
   * fields.
   */
  protected RoomDialogOrderSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ConstraintLayout clBottom, ConstraintLayout clHeader,
      ConstraintLayout clSongList, ConstraintLayout clWaitList, View itemCurrent, ImageView ivCoin,
      ImageView ivHelp, ImageView ivMusicIcon, RecyclerView rvCategory, RecyclerView rvPitUsers,
      RecyclerView rvSongs, RecyclerView rvWaitingSongs, TextView tvSelectedCount,
      TextView tvSelectedUser, TextView tvTabSong, TextView tvTabWait, TextView tvTitleCurrent,
      TextView tvTitleWaiting, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.clSongList = clSongList;
    this.clWaitList = clWaitList;
    this.itemCurrent = itemCurrent;
    this.ivCoin = ivCoin;
    this.ivHelp = ivHelp;
    this.ivMusicIcon = ivMusicIcon;
    this.rvCategory = rvCategory;
    this.rvPitUsers = rvPitUsers;
    this.rvSongs = rvSongs;
    this.rvWaitingSongs = rvWaitingSongs;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSelectedUser = tvSelectedUser;
    this.tvTabSong = tvTabSong;
    this.tvTabWait = tvTabWait;
    this.tvTitleCurrent = tvTitleCurrent;
    this.tvTitleWaiting = tvTitleWaiting;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static RoomDialogOrderSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with `attachToParent` false: the root is created without a
    // parent's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogOrderSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated form accepts any `Object` as the component and hands it through unchanged
    // along with the layout id.
    return ViewDataBinding.<RoomDialogOrderSongBinding>inflateInternal(inflater, R.layout.room_dialog_order_song, null, false, component);
  }

  @NonNull
  public static RoomDialogOrderSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When `attachToParent` is true, the inflated root is added to `parent`. The returned binding
    // still refers to the inflated root views.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogOrderSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogOrderSongBinding>inflateInternal(inflater, R.layout.room_dialog_order_song, parent, attachToParent, component);
  }

  /**
   * `view` must be the root of a `room_dialog_order_song` inflation. The cast below assumes the
   * binding found for the layout id is this type.
   */
  public static RoomDialogOrderSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogOrderSongBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through `ViewDataBinding` using this layout id, then narrows the result to this
    // binding type.
    return (RoomDialogOrderSongBinding)bind(component, view, R.layout.room_dialog_order_song);
  }
}
