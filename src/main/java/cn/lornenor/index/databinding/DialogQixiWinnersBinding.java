/*
 * Typed holder for the dialog_qixi_winners layout, which has three groups, charm, room and wealth,
 * each with ranks 1 to 3. Each rank in a group has four views sharing the same number suffix: a
 * ShapeableImageView avatar, a winner TextView, a score TextView and a reward LinearLayout.
 * Besides those 36 views there are ivClose, tvTitle and tvBottomNotice, giving 39 fields in all,
 * each final and set once in the constructor. The inflate and bind overloads work as in the other
 * bindings and resolve R.layout.dialog_qixi_winners.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.index.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogQixiWinnersBinding extends ViewDataBinding {
  /**
   * Avatar for charm rank 1. Ranks 2 and 3 follow, and the room and wealth avatars repeat the same
   * pattern below.
   */
  @NonNull
  public final ShapeableImageView ivCharmAvatar1;

  @NonNull
  public final ShapeableImageView ivCharmAvatar2;

  @NonNull
  public final ShapeableImageView ivCharmAvatar3;

  /**
   * The close button is a plain ImageView, unlike the avatars, which are all ShapeableImageView.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivRoomAvatar1;

  @NonNull
  public final ShapeableImageView ivRoomAvatar2;

  @NonNull
  public final ShapeableImageView ivRoomAvatar3;

  @NonNull
  public final ShapeableImageView ivWealthAvatar1;

  @NonNull
  public final ShapeableImageView ivWealthAvatar2;

  @NonNull
  public final ShapeableImageView ivWealthAvatar3;

  /**
   * Reward rows are LinearLayout containers, one per rank in each group, rather than single text
   * or image views.
   */
  @NonNull
  public final LinearLayout llCharmReward1;

  @NonNull
  public final LinearLayout llCharmReward2;

  @NonNull
  public final LinearLayout llCharmReward3;

  @NonNull
  public final LinearLayout llRoomReward1;

  @NonNull
  public final LinearLayout llRoomReward2;

  @NonNull
  public final LinearLayout llRoomReward3;

  @NonNull
  public final LinearLayout llWealthReward1;

  @NonNull
  public final LinearLayout llWealthReward2;

  @NonNull
  public final LinearLayout llWealthReward3;

  /**
   * Single notice at the bottom of the dialog, outside the three groups.
   */
  @NonNull
  public final TextView tvBottomNotice;

  /**
   * Score for charm rank 1. Score and winner fields come in groups of three per category, sorted
   * by name rather than by rank.
   */
  @NonNull
  public final TextView tvCharmScore1;

  @NonNull
  public final TextView tvCharmScore2;

  @NonNull
  public final TextView tvCharmScore3;

  @NonNull
  public final TextView tvCharmWinner1;

  @NonNull
  public final TextView tvCharmWinner2;

  @NonNull
  public final TextView tvCharmWinner3;

  @NonNull
  public final TextView tvRoomScore1;

  @NonNull
  public final TextView tvRoomScore2;

  @NonNull
  public final TextView tvRoomScore3;

  @NonNull
  public final TextView tvRoomWinner1;

  @NonNull
  public final TextView tvRoomWinner2;

  @NonNull
  public final TextView tvRoomWinner3;

  /**
   * Dialog title; it belongs to no group.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWealthScore1;

  @NonNull
  public final TextView tvWealthScore2;

  @NonNull
  public final TextView tvWealthScore3;

  @NonNull
  public final TextView tvWealthWinner1;

  @NonNull
  public final TextView tvWealthWinner2;

  @NonNull
  public final TextView tvWealthWinner3;

  /**
   * Parameters follow alphabetical field order, which groups views by kind rather than by rank.
   * Many parameters share a type, so swapping two TextViews still compiles but binds each field to
   * the wrong view; each argument must match its field by name.
   */
  protected DialogQixiWinnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCharmAvatar1, ShapeableImageView ivCharmAvatar2,
      ShapeableImageView ivCharmAvatar3, ImageView ivClose, ShapeableImageView ivRoomAvatar1,
      ShapeableImageView ivRoomAvatar2, ShapeableImageView ivRoomAvatar3,
      ShapeableImageView ivWealthAvatar1, ShapeableImageView ivWealthAvatar2,
      ShapeableImageView ivWealthAvatar3, LinearLayout llCharmReward1, LinearLayout llCharmReward2,
      LinearLayout llCharmReward3, LinearLayout llRoomReward1, LinearLayout llRoomReward2,
      LinearLayout llRoomReward3, LinearLayout llWealthReward1, LinearLayout llWealthReward2,
      LinearLayout llWealthReward3, TextView tvBottomNotice, TextView tvCharmScore1,
      TextView tvCharmScore2, TextView tvCharmScore3, TextView tvCharmWinner1,
      TextView tvCharmWinner2, TextView tvCharmWinner3, TextView tvRoomScore1,
      TextView tvRoomScore2, TextView tvRoomScore3, TextView tvRoomWinner1,
      TextView tvRoomWinner2, TextView tvRoomWinner3, TextView tvTitle,
      TextView tvWealthScore1, TextView tvWealthScore2, TextView tvWealthScore3,
      TextView tvWealthWinner1, TextView tvWealthWinner2, TextView tvWealthWinner3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCharmAvatar1 = ivCharmAvatar1;
    this.ivCharmAvatar2 = ivCharmAvatar2;
    this.ivCharmAvatar3 = ivCharmAvatar3;
    this.ivClose = ivClose;
    this.ivRoomAvatar1 = ivRoomAvatar1;
    this.ivRoomAvatar2 = ivRoomAvatar2;
    this.ivRoomAvatar3 = ivRoomAvatar3;
    this.ivWealthAvatar1 = ivWealthAvatar1;
    this.ivWealthAvatar2 = ivWealthAvatar2;
    this.ivWealthAvatar3 = ivWealthAvatar3;
    this.llCharmReward1 = llCharmReward1;
    this.llCharmReward2 = llCharmReward2;
    this.llCharmReward3 = llCharmReward3;
    this.llRoomReward1 = llRoomReward1;
    this.llRoomReward2 = llRoomReward2;
    this.llRoomReward3 = llRoomReward3;
    this.llWealthReward1 = llWealthReward1;
    this.llWealthReward2 = llWealthReward2;
    this.llWealthReward3 = llWealthReward3;
    this.tvBottomNotice = tvBottomNotice;
    this.tvCharmScore1 = tvCharmScore1;
    this.tvCharmScore2 = tvCharmScore2;
    this.tvCharmScore3 = tvCharmScore3;
    this.tvCharmWinner1 = tvCharmWinner1;
    this.tvCharmWinner2 = tvCharmWinner2;
    this.tvCharmWinner3 = tvCharmWinner3;
    this.tvRoomScore1 = tvRoomScore1;
    this.tvRoomScore2 = tvRoomScore2;
    this.tvRoomScore3 = tvRoomScore3;
    this.tvRoomWinner1 = tvRoomWinner1;
    this.tvRoomWinner2 = tvRoomWinner2;
    this.tvRoomWinner3 = tvRoomWinner3;
    this.tvTitle = tvTitle;
    this.tvWealthScore1 = tvWealthScore1;
    this.tvWealthScore2 = tvWealthScore2;
    this.tvWealthScore3 = tvWealthScore3;
    this.tvWealthWinner1 = tvWealthWinner1;
    this.tvWealthWinner2 = tvWealthWinner2;
    this.tvWealthWinner3 = tvWealthWinner3;
  }

  @NonNull
  public static DialogQixiWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches DataBindingUtil's default component and passes it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQixiWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params and does
    // not receive the tree.
    return ViewDataBinding.<DialogQixiWinnersBinding>inflateInternal(inflater, R.layout.dialog_qixi_winners, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQixiWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQixiWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<DialogQixiWinnersBinding>inflateInternal(inflater, R.layout.dialog_qixi_winners, null, false, component);
  }

  public static DialogQixiWinnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQixiWinnersBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is this type only when view is the root of a dialog_qixi_winners tree.
    return (DialogQixiWinnersBinding)bind(component, view, R.layout.dialog_qixi_winners);
  }
}
