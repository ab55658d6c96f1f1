/*
 * Gives typed access to the fifteen views of dialog_room_vip_transfer and offers static entry
 * points that inflate the layout or wrap a view already inflated from it. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its twin. That twin passes
 * the layout id to ViewDataBinding, which returns the binding class registered for it. The
 * constructor only stores views already located by a subclass, so dialog code works on the final
 * fields directly.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogRoomVipTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout flSelectCard;

  @NonNull
  public final ShapeableImageView ivSelectedCover;

  /**
   * The selected and unselected containers have different types, LinearLayout here and
   * RelativeLayout below, so shared handling such as visibility toggling has to go through View.
   */
  @NonNull
  public final LinearLayout llSelectedState;

  @NonNull
  public final RelativeLayout rlUnselectedState;

  /**
   * A RecyclerView shows nothing until the dialog code sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvCostCoin;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvMinScoreNote;

  @NonNull
  public final TextView tvSelectHint;

  @NonNull
  public final TextView tvSelectedId;

  @NonNull
  public final TextView tvSelectedName;

  @NonNull
  public final TextView tvSelectedScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical order of field name, not layout order. Nine are TextView, so a
   * subclass that swaps, say, tvSelectedId and tvSelectedName still compiles but shows each value
   * in the other's place.
   */
  protected DialogRoomVipTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnConfirm, FrameLayout flSelectCard,
      ShapeableImageView ivSelectedCover, LinearLayout llSelectedState,
      RelativeLayout rlUnselectedState, RecyclerView rvOptions, TextView tvCostCoin,
      TextView tvEmptyHint, TextView tvMinScoreNote, TextView tvSelectHint, TextView tvSelectedId,
      TextView tvSelectedName, TextView tvSelectedScore, TextView tvTitle) {
    // The count passed on is the number of observable fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.flSelectCard = flSelectCard;
    this.ivSelectedCover = ivSelectedCover;
    this.llSelectedState = llSelectedState;
    this.rlUnselectedState = rlUnselectedState;
    this.rvOptions = rvOptions;
    this.tvCostCoin = tvCostCoin;
    this.tvEmptyHint = tvEmptyHint;
    this.tvMinScoreNote = tvMinScoreNote;
    this.tvSelectHint = tvSelectHint;
    this.tvSelectedId = tvSelectedId;
    this.tvSelectedName = tvSelectedName;
    this.tvSelectedScore = tvSelectedScore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRoomVipTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent's layout params apply but the view
    // is not added; true adds it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomVipTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomVipTransferBinding>inflateInternal(inflater, R.layout.dialog_room_vip_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomVipTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root element are ignored until the view
    // is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomVipTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomVipTransferBinding>inflateInternal(inflater, R.layout.dialog_room_vip_transfer, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_room_vip_transfer, since that layout
   * id selects the binding class.
   */
  public static DialogRoomVipTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomVipTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomVipTransferBinding)bind(component, view, R.layout.dialog_room_vip_transfer);
  }
}
