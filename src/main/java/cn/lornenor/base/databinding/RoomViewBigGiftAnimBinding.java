/*
 * Declares typed handles for the views of room_view_big_gift_anim, plus the static factories that
 * build its binding. The views are five ConstraintLayout Groups, eight ImageViews, six
 * RoomMarqueeTextViews and one plain TextView. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, both keyed
 * by R.layout.room_view_big_gift_anim. DataBindingUtil.getDefaultComponent() is filled in when no
 * component is passed. The concrete subclass fills all twenty fields through the protected
 * constructor.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.lornenor.base.widget.RoomMarqueeTextView;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.room_view_big_gift_anim. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomViewBigGiftAnimBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so each of these
   * five fields switches a whole set of views at once.
   */
  @NonNull
  public final Group groupBroadcastGift;

  @NonNull
  public final Group groupCrystalGame;

  @NonNull
  public final Group groupGuard;

  @NonNull
  public final Group groupNew;

  @NonNull
  public final Group groupPacket;

  @NonNull
  public final ImageView ivBgBroadcastGift;

  @NonNull
  public final ImageView ivBgCrystalGame;

  @NonNull
  public final ImageView ivBgGuard;

  @NonNull
  public final ImageView ivCrystalGameGift;

  @NonNull
  public final ImageView ivInRoom;

  @NonNull
  public final ImageView ivNewBg;

  @NonNull
  public final ImageView ivNewGift;

  @NonNull
  public final ImageView ivPacketBg;

  @NonNull
  public final RoomMarqueeTextView tvContentBroadcastGift;

  @NonNull
  public final RoomMarqueeTextView tvContentGuard;

  @NonNull
  public final RoomMarqueeTextView tvCrystalGameContent;

  @NonNull
  public final RoomMarqueeTextView tvDatingSuccessBroadcast;

  /**
   * This is the only text field typed as a plain TextView; the other six text fields are
   * RoomMarqueeTextView.
   */
  @NonNull
  public final TextView tvGiftBroadcastAction;

  @NonNull
  public final RoomMarqueeTextView tvNewContent;

  @NonNull
  public final RoomMarqueeTextView tvPacketContent;

  /**
   * Parameters follow alphabetical field order, which is also the order in which the subclass
   * casts its slots. For example, bindings[12] comes first, for groupBroadcastGift.
   */
  protected RoomViewBigGiftAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupBroadcastGift,
      Group groupCrystalGame,
      Group groupGuard,
      Group groupNew,
      Group groupPacket,
      ImageView ivBgBroadcastGift,
      ImageView ivBgCrystalGame,
      ImageView ivBgGuard,
      ImageView ivCrystalGameGift,
      ImageView ivInRoom,
      ImageView ivNewBg,
      ImageView ivNewGift,
      ImageView ivPacketBg,
      RoomMarqueeTextView tvContentBroadcastGift,
      RoomMarqueeTextView tvContentGuard,
      RoomMarqueeTextView tvCrystalGameContent,
      RoomMarqueeTextView tvDatingSuccessBroadcast,
      TextView tvGiftBroadcastAction,
      RoomMarqueeTextView tvNewContent,
      RoomMarqueeTextView tvPacketContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBroadcastGift = groupBroadcastGift;
    this.groupCrystalGame = groupCrystalGame;
    this.groupGuard = groupGuard;
    this.groupNew = groupNew;
    this.groupPacket = groupPacket;
    this.ivBgBroadcastGift = ivBgBroadcastGift;
    this.ivBgCrystalGame = ivBgCrystalGame;
    this.ivBgGuard = ivBgGuard;
    this.ivCrystalGameGift = ivCrystalGameGift;
    this.ivInRoom = ivInRoom;
    this.ivNewBg = ivNewBg;
    this.ivNewGift = ivNewGift;
    this.ivPacketBg = ivPacketBg;
    this.tvContentBroadcastGift = tvContentBroadcastGift;
    this.tvContentGuard = tvContentGuard;
    this.tvCrystalGameContent = tvCrystalGameContent;
    this.tvDatingSuccessBroadcast = tvDatingSuccessBroadcast;
    this.tvGiftBroadcastAction = tvGiftBroadcastAction;
    this.tvNewContent = tvNewContent;
    this.tvPacketContent = tvPacketContent;
  }

  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the root is also added
   * to it.
   */
  @NonNull
  public static RoomViewBigGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomViewBigGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomViewBigGiftAnimBinding>inflateInternal(inflater, R.layout.room_view_big_gift_anim, root, attachToRoot, component);
  }

  /**
   * Builds a detached root with no parent; the caller must add it to a container before it can be
   * shown.
   */
  @NonNull
  public static RoomViewBigGiftAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomViewBigGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomViewBigGiftAnimBinding>inflateInternal(inflater, R.layout.room_view_big_gift_anim, null, false, component);
  }

  /**
   * Creates the binding for a view that is already the root of this layout, using the default
   * component.
   */
  public static RoomViewBigGiftAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomViewBigGiftAnimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id here decides which binding class is created, so the cast to this type depends
    // on the view coming from room_view_big_gift_anim.
    return (RoomViewBigGiftAnimBinding)bind(component, view, R.layout.room_view_big_gift_anim);
  }
}
