/*
 * Exposes the views of the fragment_room layout as typed final fields, and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind variant ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_room, passing DataBindingUtil's default component when the caller gives none.
 * The class is abstract: those calls return a concrete subclass whose constructor looks up each
 * view and passes it to the protected constructor here, which stores it once. Because the fields
 * are final, a binding refers to the views of one inflated tree for its whole life.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.widget.GradientRoundProgress;
import cn.lornenor.base.widget.RebateGiftAnimView;
import cn.lornenor.base.widget.RoomMessageInputMenu;
import cn.lornenor.base.widget.RoundProgressBar;
import cn.lornenor.base.widget.ScrollImageView;
import cn.lornenor.base.widget.SmallGiftAnimLayout;
import cn.lornenor.base.widget.SvgaAnimView;
import cn.lornenor.base.widget.WelcomeAnimView;
import cn.lornenor.room.R;
import cn.lornenor.room.widget.RoomPkStartView;
import cn.lornenor.room.widget.RoomTreasureBoxView;

import com.stx.xhb.androidx.XBanner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers hold this type, and every field can be read as soon as inflate or bind returns, because
 * the constructor fills all of them before the instance is handed out.
 */
public abstract class FragmentRoomBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner1;

  @NonNull
  public final XBanner banner2;

  @NonNull
  public final XBanner banner3;

  /**
   * Root of the inflated tree; FragmentRoomBindingImpl fills it from slot 0 of the mapped views,
   * the slot kept for the root, rather than from an entry in its id table.
   */
  @NonNull
  public final ConstraintLayout clAllLayoutParent;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout easeContainer;

  @NonNull
  public final RoomMessageInputMenu inputMenu;

  @NonNull
  public final ImageView ivBackRoom;

  @NonNull
  public final ImageView ivBottomPlay;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivFirstRecharge;

  @NonNull
  public final ImageView ivGift;

  /**
   * Declared as TextView despite its prefix, so only TextView members are available on it without
   * a cast.
   */
  @NonNull
  public final TextView ivInput;

  /**
   * The five lucky-team avatars are separate fields filled from consecutive mapped slots 19 to 23;
   * there is no array, so code that updates all five must name each one.
   */
  @NonNull
  public final CircleImageView ivLuckyTeamAvatar1;

  @NonNull
  public final CircleImageView ivLuckyTeamAvatar2;

  @NonNull
  public final CircleImageView ivLuckyTeamAvatar3;

  @NonNull
  public final CircleImageView ivLuckyTeamAvatar4;

  @NonNull
  public final CircleImageView ivLuckyTeamAvatar5;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPitPkStart;

  @NonNull
  public final CircleImageView ivRebate;

  @NonNull
  public final ImageView ivUpSolo;

  /**
   * Typed as plain View, like viewBg, viewTop and viewTopPlay, so widget-specific methods need a
   * cast.
   */
  @NonNull
  public final View lineEaseContainer;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final ConstraintLayout llLastRoom;

  @NonNull
  public final ConstraintLayout llRebate;

  @NonNull
  public final LinearLayout llRoomVipEntry;

  @NonNull
  public final FrameLayout luckyTeamAvatarContainer;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final RebateGiftAnimView rebateGiftAnimView;

  @NonNull
  public final GradientRoundProgress rebateProgressBar;

  @NonNull
  public final ScrollImageView roomCat;

  @NonNull
  public final CircleImageView roomCover;

  @NonNull
  public final RoomTreasureBoxView roomTreasureBoxView;

  @NonNull
  public final SmallGiftAnimLayout sgal;

  /**
   * svgaNobility and svgaRide share the SvgaAnimView type but are distinct views, taken from slots
   * 10 and 11; swapping them in the subclass's constructor call would still compile and silently
   * exchange them.
   */
  @NonNull
  public final SvgaAnimView svgaNobility;

  @NonNull
  public final SvgaAnimView svgaRide;

  @NonNull
  public final TextView tvBackLastRoom;

  @NonNull
  public final TextView tvMessageDot;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final View viewBg;

  @NonNull
  public final RoomPkStartView viewRoomPkStart;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopPlay;

  @NonNull
  public final WelcomeAnimView wav;

  /**
   * Parameters are positional and many share a type (three XBanners, five CircleImageViews in a
   * row, many ImageViews and TextViews), so the subclass must pass arguments in exactly this
   * order; a misplaced argument of the same type compiles and binds the wrong view.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner1, XBanner banner2, XBanner banner3, ConstraintLayout clAllLayoutParent,
      FrameLayout container, FrameLayout easeContainer, RoomMessageInputMenu inputMenu,
      ImageView ivBackRoom, ImageView ivBottomPlay, ImageView ivEmoji, ImageView ivFirstRecharge,
      ImageView ivGift, TextView ivInput, CircleImageView ivLuckyTeamAvatar1,
      CircleImageView ivLuckyTeamAvatar2, CircleImageView ivLuckyTeamAvatar3,
      CircleImageView ivLuckyTeamAvatar4, CircleImageView ivLuckyTeamAvatar5, ImageView ivMessage,
      ImageView ivMore, ImageView ivPitPkStart, CircleImageView ivRebate, ImageView ivUpSolo,
      View lineEaseContainer, LinearLayout llBanner, LinearLayout llBottom,
      LinearLayoutCompat llInput, ConstraintLayout llLastRoom, ConstraintLayout llRebate,
      LinearLayout llRoomVipEntry, FrameLayout luckyTeamAvatarContainer, RoundProgressBar progressBar,
      RebateGiftAnimView rebateGiftAnimView, GradientRoundProgress rebateProgressBar,
      ScrollImageView roomCat, CircleImageView roomCover, RoomTreasureBoxView roomTreasureBoxView,
      SmallGiftAnimLayout sgal, SvgaAnimView svgaNobility, SvgaAnimView svgaRide,
      TextView tvBackLastRoom, TextView tvMessageDot, TextView tvMic, TextView tvOnlineCount,
      View viewBg, RoomPkStartView viewRoomPkStart, View viewTop, View viewTopPlay,
      WelcomeAnimView wav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.clAllLayoutParent = clAllLayoutParent;
    this.container = container;
    this.easeContainer = easeContainer;
    this.inputMenu = inputMenu;
    this.ivBackRoom = ivBackRoom;
    this.ivBottomPlay = ivBottomPlay;
    this.ivEmoji = ivEmoji;
    this.ivFirstRecharge = ivFirstRecharge;
    this.ivGift = ivGift;
    this.ivInput = ivInput;
    this.ivLuckyTeamAvatar1 = ivLuckyTeamAvatar1;
    this.ivLuckyTeamAvatar2 = ivLuckyTeamAvatar2;
    this.ivLuckyTeamAvatar3 = ivLuckyTeamAvatar3;
    this.ivLuckyTeamAvatar4 = ivLuckyTeamAvatar4;
    this.ivLuckyTeamAvatar5 = ivLuckyTeamAvatar5;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivPitPkStart = ivPitPkStart;
    this.ivRebate = ivRebate;
    this.ivUpSolo = ivUpSolo;
    this.lineEaseContainer = lineEaseContainer;
    this.llBanner = llBanner;
    this.llBottom = llBottom;
    this.llInput = llInput;
    this.llLastRoom = llLastRoom;
    this.llRebate = llRebate;
    this.llRoomVipEntry = llRoomVipEntry;
    this.luckyTeamAvatarContainer = luckyTeamAvatarContainer;
    this.progressBar = progressBar;
    this.rebateGiftAnimView = rebateGiftAnimView;
    this.rebateProgressBar = rebateProgressBar;
    this.roomCat = roomCat;
    this.roomCover = roomCover;
    this.roomTreasureBoxView = roomTreasureBoxView;
    this.sgal = sgal;
    this.svgaNobility = svgaNobility;
    this.svgaRide = svgaRide;
    this.tvBackLastRoom = tvBackLastRoom;
    this.tvMessageDot = tvMessageDot;
    this.tvMic = tvMic;
    this.tvOnlineCount = tvOnlineCount;
    this.viewBg = viewBg;
    this.viewRoomPkStart = viewRoomPkStart;
    this.viewTop = viewTop;
    this.viewTopPlay = viewTopPlay;
    this.wav = wav;
  }

  /**
   * Inflates a fresh copy of fragment_room. With attachToRoot true the new tree is added to root;
   * with false, root only supplies layout parameters, following LayoutInflater's usual rules.
   */
  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants that take a component are marked deprecated; each non-deprecated variant reaches
   * one of them with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and LayoutInflater cannot resolve the
   * root element's layout parameters until the view is added somewhere.
   */
  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_room instead of inflating a new tree; the view
   * must be the root of such a tree, because the lookup is keyed by R.layout.fragment_room.
   */
  public static FragmentRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by layout id, hence the cast back to this
    // type.
    return (FragmentRoomBinding)bind(component, view, R.layout.fragment_room);
  }
}
