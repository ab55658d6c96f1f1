/*
 * Gives typed access to the views of the dialog_room_vip_card layout and offers static entry
 * points that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument forwards to its twin with DataBindingUtil.getDefaultComponent().
 * Those twins pass R.layout.dialog_room_vip_card to ViewDataBinding, which returns the binding
 * class registered for that layout id. The constructor only stores views that a subclass has
 * already located, so dialog code reads them from the final fields instead of calling
 * findViewById.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogRoomVipCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView btnOpenVip;

  @NonNull
  public final ShapeableImageView ivMyAvatar;

  @NonNull
  public final ImageView ivMyLevelIcon;

  @NonNull
  public final LinearLayout llHiddenState;

  /**
   * The hidden-state and normal-state containers are separate fields and nothing here toggles
   * their visibility; the code that shows the dialog owns that choice.
   */
  @NonNull
  public final LinearLayout llNormalState;

  @NonNull
  public final ProgressBar pbRestoreProgress;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvMyNickname;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvPrivilegeDesc;

  @NonNull
  public final TextView tvQinglongSeat;

  @NonNull
  public final TextView tvRestoreTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhuqueSeat;

  /**
   * Views arrive in alphabetical order of field name, not layout order. Nine of them are TextView,
   * so a subclass that passes two of those in swapped positions still compiles but wires the wrong
   * views.
   */
  protected DialogRoomVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMore, TextView btnOpenVip, ShapeableImageView ivMyAvatar,
      ImageView ivMyLevelIcon, LinearLayout llHiddenState, LinearLayout llNormalState,
      ProgressBar pbRestoreProgress, RecyclerView rvRank, TextView tvBottomTip,
      TextView tvMyNickname, TextView tvMyScore, TextView tvPrivilegeDesc, TextView tvQinglongSeat,
      TextView tvRestoreTip, TextView tvTitle, TextView tvZhuqueSeat) {
    // _localFieldCount sizes the table of observable fields the base class listens to; the
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.btnOpenVip = btnOpenVip;
    this.ivMyAvatar = ivMyAvatar;
    this.ivMyLevelIcon = ivMyLevelIcon;
    this.llHiddenState = llHiddenState;
    this.llNormalState = llNormalState;
    this.pbRestoreProgress = pbRestoreProgress;
    this.rvRank = rvRank;
    this.tvBottomTip = tvBottomTip;
    this.tvMyNickname = tvMyNickname;
    this.tvMyScore = tvMyScore;
    this.tvPrivilegeDesc = tvPrivilegeDesc;
    this.tvQinglongSeat = tvQinglongSeat;
    this.tvRestoreTip = tvRestoreTip;
    this.tvTitle = tvTitle;
    this.tvZhuqueSeat = tvZhuqueSeat;
  }

  @NonNull
  public static DialogRoomVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the layout's root gets layout params from that parent
    // but is not added to it; with true it is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used by bind below, so both paths yield the same binding type for this
    // layout.
    return ViewDataBinding.<DialogRoomVipCardBinding>inflateInternal(inflater, R.layout.dialog_room_vip_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_* attributes on the layout's root element are ignored until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomVipCardBinding>inflateInternal(inflater, R.layout.dialog_room_vip_card, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of a tree inflated from dialog_room_vip_card,
   * since the layout id passed below is what selects the binding class.
   */
  public static DialogRoomVipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomVipCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomVipCardBinding)bind(component, view, R.layout.dialog_room_vip_card);
  }
}
