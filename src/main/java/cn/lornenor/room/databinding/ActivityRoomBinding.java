/*
 * Holds typed references to the 56 views that carry ids in the activity_room layout, and provides
 * the static methods that produce a binding from a LayoutInflater or an already inflated view.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_room. Each
 * bind overload ends in the inherited bind with that same layout id. A concrete subclass looks the
 * views up once and passes them to the protected constructor, which stores them in final fields.
 * Callers then read those fields directly instead of searching the view tree again.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.lornenor.base.widget.BigGiftAnimView;
import cn.lornenor.base.widget.DanmuGiftAnimView;
import cn.lornenor.base.widget.DropView;
import cn.lornenor.base.widget.GiftAnimLayout;
import cn.lornenor.base.widget.LuckAnimView;
import cn.lornenor.base.widget.MarqueeTextView;
import cn.lornenor.base.widget.MusicView;
import cn.lornenor.base.widget.RoomDropView;
import cn.lornenor.room.R;
import cn.lornenor.room.widget.GestureView;
import cn.lornenor.room.widget.ReceivedCountView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Abstract, so instances come only from the static methods below or from a subclass. Every field
 * is final and is set exactly once, in the constructor.
 */
public abstract class ActivityRoomBinding extends ViewDataBinding {
  @NonNull
  public final AnimView animBg;

  @NonNull
  public final AnimView animView;

  /**
   * A ConstraintLayout Barrier draws nothing itself; it only positions other views relative to the
   * views it references.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * An ExoPlayer PlayerView shows nothing until a player is attached to it.
   */
  @NonNull
  public final PlayerView bgPlay;

  @NonNull
  public final BigGiftAnimView bgav;

  @NonNull
  public final LuckAnimView bgav2;

  @NonNull
  public final CardView cardSeekBar;

  @NonNull
  public final ImageView civGroupIcon;

  @NonNull
  public final ShapeableImageView civHead;

  @NonNull
  public final ShapeableImageView civHead1;

  @NonNull
  public final ShapeableImageView civHead2;

  @NonNull
  public final ShapeableImageView civHead3;

  @NonNull
  public final ShapeableImageView civHeadVip;

  @NonNull
  public final ShapeableImageView civLeftRoomCover;

  @NonNull
  public final ShapeableImageView civRightRoomCover;

  @NonNull
  public final ConstraintLayout clAvatarOnline;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clOnline;

  @NonNull
  public final ConstraintLayout clOnlineNew;

  @NonNull
  public final ConstraintLayout clPk;

  @NonNull
  public final DanmuGiftAnimView dgav;

  @NonNull
  public final RoomDropView dropView;

  @NonNull
  public final GestureView gesture;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
   * references. Changing one of those views directly can therefore be undone the next time the
   * group's visibility changes.
   */
  @NonNull
  public final Group groupRoom;

  @NonNull
  public final FrameLayout groupTopVip;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgLoading;

  @NonNull
  public final ImageView ivBgVip;

  @NonNull
  public final ImageView ivCloseRoom;

  @NonNull
  public final ImageView ivFansClubHeart;

  /**
   * Typed as Button, not ImageView, even though it shares the iv prefix with the image fields.
   * Only Button and TextView methods apply to it.
   */
  @NonNull
  public final Button ivFlutterGame;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMusicMin;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRoomLock;

  /**
   * A TextView, like ivRoomLoveSingle below, so content goes in as text or compound drawables, not
   * as an image.
   */
  @NonNull
  public final TextView ivRoomLove;

  @NonNull
  public final TextView ivRoomLoveSingle;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final MusicView musicView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatSeekBar pkSeekBar;

  @NonNull
  public final DropView rlMusicMinView;

  /**
   * Typed as a plain View, as viewBg is, so only View methods such as listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final View roomClickView;

  @NonNull
  public final GiftAnimLayout svgaGift;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final ReceivedCountView tvReceivedCount;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final MarqueeTextView tvRoomName;

  @NonNull
  public final MarqueeTextView tvTipsRoom;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 vpRoomPager;

  /**
   * The subclass passes these arguments by position, in the same order as the fields. Reordering
   * the parameters means reordering its argument list too. Neighbours of the same type, such as
   * the run of ShapeableImageView parameters, would swap silently if the two orders drifted apart.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView animBg, AnimView animView, Barrier barrier, PlayerView bgPlay,
      BigGiftAnimView bgav, LuckAnimView bgav2, CardView cardSeekBar, ImageView civGroupIcon,
      ShapeableImageView civHead, ShapeableImageView civHead1, ShapeableImageView civHead2,
      ShapeableImageView civHead3, ShapeableImageView civHeadVip,
      ShapeableImageView civLeftRoomCover, ShapeableImageView civRightRoomCover,
      ConstraintLayout clAvatarOnline, ConstraintLayout clLoading, ConstraintLayout clOnline,
      ConstraintLayout clOnlineNew, ConstraintLayout clPk, DanmuGiftAnimView dgav,
      RoomDropView dropView, GestureView gesture, Group groupRoom, FrameLayout groupTopVip, ConstraintLayout header,
      ImageView ivBg, ImageView ivBgLoading, ImageView ivBgVip, ImageView ivCloseRoom,
      ImageView ivFansClubHeart, Button ivFlutterGame, ImageView ivMore, ImageView ivMusicMin,
      ImageView ivPk, ImageView ivRank, ImageView ivRoomLock, TextView ivRoomLove,
      TextView ivRoomLoveSingle, ImageView ivThumb, ImageView ivWifi, LinearLayout llLine1,
      LinearLayout llLine2, MusicView musicView, ProgressBar pbLoading,
      AppCompatSeekBar pkSeekBar, DropView rlMusicMinView, View roomClickView,
      GiftAnimLayout svgaGift, TextView tvOnlineCount, ReceivedCountView tvReceivedCount, TextView tvRoomId,
      MarqueeTextView tvRoomName, MarqueeTextView tvTipsRoom, View viewBg,
      ViewPager2 vpRoomPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animBg = animBg;
    this.animView = animView;
    this.barrier = barrier;
    this.bgPlay = bgPlay;
    this.bgav = bgav;
    this.bgav2 = bgav2;
    this.cardSeekBar = cardSeekBar;
    this.civGroupIcon = civGroupIcon;
    this.civHead = civHead;
    this.civHead1 = civHead1;
    this.civHead2 = civHead2;
    this.civHead3 = civHead3;
    this.civHeadVip = civHeadVip;
    this.civLeftRoomCover = civLeftRoomCover;
    this.civRightRoomCover = civRightRoomCover;
    this.clAvatarOnline = clAvatarOnline;
    this.clLoading = clLoading;
    this.clOnline = clOnline;
    this.clOnlineNew = clOnlineNew;
    this.clPk = clPk;
    this.dgav = dgav;
    this.dropView = dropView;
    this.gesture = gesture;
    this.groupRoom = groupRoom;
    this.groupTopVip = groupTopVip;
    this.header = header;
    this.ivBg = ivBg;
    this.ivBgLoading = ivBgLoading;
    this.ivBgVip = ivBgVip;
    this.ivCloseRoom = ivCloseRoom;
    this.ivFansClubHeart = ivFansClubHeart;
    this.ivFlutterGame = ivFlutterGame;
    this.ivMore = ivMore;
    this.ivMusicMin = ivMusicMin;
    this.ivPk = ivPk;
    this.ivRank = ivRank;
    this.ivRoomLock = ivRoomLock;
    this.ivRoomLove = ivRoomLove;
    this.ivRoomLoveSingle = ivRoomLoveSingle;
    this.ivThumb = ivThumb;
    this.ivWifi = ivWifi;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.musicView = musicView;
    this.pbLoading = pbLoading;
    this.pkSeekBar = pkSeekBar;
    this.rlMusicMinView = rlMusicMinView;
    this.roomClickView = roomClickView;
    this.svgaGift = svgaGift;
    this.tvOnlineCount = tvOnlineCount;
    this.tvReceivedCount = tvReceivedCount;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvTipsRoom = tvTipsRoom;
    this.viewBg = viewBg;
    this.vpRoomPager = vpRoomPager;
  }

  /**
   * Inflates activity_room with the default binding component. When attachToRoot is false, root
   * still supplies layout params, but the new view is not added to it.
   */
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The generic cast assumes that
    // this layout id yields this binding type.
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout_ attributes have nothing to resolve against
   * and are dropped. Use the three-argument form when those attributes matter.
   */
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument inflate, with a null parent and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_room. The view passed in must be the root
   * of that layout.
   */
  @NonNull
  public static ActivityRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind does the lookup for this layout id. The cast assumes it returned a
    // binding for activity_room.
    return (ActivityRoomBinding)bind(component, view, R.layout.activity_room);
  }
}
