/*
 * Holds typed references to the views of the room_dialog_more_tools layout. There are 58 fields in
 * all: 18 ImageViews, 19 LinearLayouts, one ConstraintLayout, one RelativeLayout and 19 TextViews.
 * The protected constructor only stores views that a subclass has already located. The static
 * inflate methods produce an instance from the layout, and bind produces one from an existing view
 * tree. Overloads without a component forward to deprecated ones with DataBindingUtil's default
 * component. Every path ends in ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.room_dialog_more_tools.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * The class is abstract, so instances come only from a subclass. Callers reach one through the
 * static inflate and bind factories.
 */
public abstract class RoomDialogMoreToolsBinding extends ViewDataBinding {
  /**
   * Fields are grouped by view type and sorted by name within each group. Names line up across
   * groups by suffix, such as ivRoomMusicTool, llMusic and tvRoomMusicTool, but the grouping is by
   * name only and no code here links them.
   */
  @NonNull
  public final ImageView ivLuckEffectTool;

  @NonNull
  public final ImageView ivMicTime;

  @NonNull
  public final ImageView ivRoomCleanAllValueTool;

  @NonNull
  public final ImageView ivRoomDataTool;

  @NonNull
  public final ImageView ivRoomDuration;

  @NonNull
  public final ImageView ivRoomEffectTool;

  @NonNull
  public final ImageView ivRoomEnter;

  /**
   * ivRoomExitTool and ivRoomFeedbackTool have llExit and llFeedback rows with matching names, but
   * no TextView field matches either of them.
   */
  @NonNull
  public final ImageView ivRoomExitTool;

  @NonNull
  public final ImageView ivRoomFeedbackTool;

  @NonNull
  public final ImageView ivRoomFenshen;

  @NonNull
  public final ImageView ivRoomHeartvalueTool;

  @NonNull
  public final ImageView ivRoomInfoTool;

  @NonNull
  public final ImageView ivRoomMicPlaceTool;

  @NonNull
  public final ImageView ivRoomMusicTool;

  @NonNull
  public final ImageView ivRoomNoticeTool;

  @NonNull
  public final ImageView ivRoomRowWheatTool;

  @NonNull
  public final ImageView ivRoomSoundEffectsTool;

  @NonNull
  public final ImageView ivRoomSoundTool;

  /**
   * Every view field is final and marked non-null. Each is set once in the constructor, so callers
   * can read it without a null check.
   */
  @NonNull
  public final LinearLayout llCleanAll;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final LinearLayout llEnter;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFenshen;

  @NonNull
  public final LinearLayout llHeart;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLuckEffect;

  @NonNull
  public final LinearLayout llMicPlace;

  @NonNull
  public final LinearLayout llMicTime;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * The spelling is llPK here but tvPk for the text, and no ImageView name matches either. A text
   * search for one spelling misses the other.
   */
  @NonNull
  public final LinearLayout llPK;

  /**
   * Despite the ll prefix this is a ConstraintLayout. LinearLayout-only calls such as
   * setOrientation are not available on it, and a cast to LinearLayout would throw.
   */
  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final LinearLayout llRoomData;

  @NonNull
  public final LinearLayout llSound;

  @NonNull
  public final LinearLayout llSoundEffects;

  @NonNull
  public final LinearLayout llWheat;

  /**
   * getRoot returns the _root passed to the constructor. That reference is held apart from this
   * field, even if both point at the same view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvLuckEffectTool;

  @NonNull
  public final TextView tvMicTime;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvRoomCleanAllValueTool;

  @NonNull
  public final TextView tvRoomDataTool;

  @NonNull
  public final TextView tvRoomDuration;

  @NonNull
  public final TextView tvRoomEffectTool;

  @NonNull
  public final TextView tvRoomEnter;

  @NonNull
  public final TextView tvRoomFenshen;

  @NonNull
  public final TextView tvRoomHeartvalueTool;

  @NonNull
  public final TextView tvRoomInfoTool;

  @NonNull
  public final TextView tvRoomMicPlaceTool;

  @NonNull
  public final TextView tvRoomMusicTool;

  @NonNull
  public final TextView tvRoomNoticeTool;

  @NonNull
  public final TextView tvRoomRowWheatTool;

  @NonNull
  public final TextView tvRoomSoundEffectsTool;

  @NonNull
  public final TextView tvRoomSoundTool;

  /**
   * Like tvToolTxt, this text has no ImageView or LinearLayout field with a matching name.
   */
  @NonNull
  public final TextView tvToolOperation;

  @NonNull
  public final TextView tvToolTxt;

  /**
   * The 58 view parameters follow field order, not layout order. A subclass must keep that order,
   * because many neighbouring parameters share a type and a swap still compiles. _localFieldCount
   * goes to ViewDataBinding as the number of observable fields it tracks.
   */
  protected RoomDialogMoreToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLuckEffectTool, ImageView ivMicTime, ImageView ivRoomCleanAllValueTool,
      ImageView ivRoomDataTool, ImageView ivRoomDuration, ImageView ivRoomEffectTool,
      ImageView ivRoomEnter, ImageView ivRoomExitTool, ImageView ivRoomFeedbackTool,
      ImageView ivRoomFenshen, ImageView ivRoomHeartvalueTool, ImageView ivRoomInfoTool,
      ImageView ivRoomMicPlaceTool, ImageView ivRoomMusicTool, ImageView ivRoomNoticeTool,
      ImageView ivRoomRowWheatTool, ImageView ivRoomSoundEffectsTool, ImageView ivRoomSoundTool,
      LinearLayout llCleanAll, LinearLayout llDuration, LinearLayout llEffect, LinearLayout llEnter,
      LinearLayout llExit, LinearLayout llFeedback, LinearLayout llFenshen, LinearLayout llHeart,
      LinearLayout llInfo, LinearLayout llLuckEffect, LinearLayout llMicPlace,
      LinearLayout llMicTime, LinearLayout llMusic, LinearLayout llNotice, LinearLayout llPK,
      ConstraintLayout llParent, LinearLayout llRoomData, LinearLayout llSound,
      LinearLayout llSoundEffects, LinearLayout llWheat, RelativeLayout rlRoot,
      TextView tvLuckEffectTool, TextView tvMicTime, TextView tvPk,
      TextView tvRoomCleanAllValueTool, TextView tvRoomDataTool, TextView tvRoomDuration,
      TextView tvRoomEffectTool, TextView tvRoomEnter, TextView tvRoomFenshen,
      TextView tvRoomHeartvalueTool, TextView tvRoomInfoTool, TextView tvRoomMicPlaceTool,
      TextView tvRoomMusicTool, TextView tvRoomNoticeTool, TextView tvRoomRowWheatTool,
      TextView tvRoomSoundEffectsTool, TextView tvRoomSoundTool, TextView tvToolOperation,
      TextView tvToolTxt) {
    // Java requires the base class to be set up before any view field is stored. Each view field
    // is final, so the constructor is its only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLuckEffectTool = ivLuckEffectTool;
    this.ivMicTime = ivMicTime;
    this.ivRoomCleanAllValueTool = ivRoomCleanAllValueTool;
    this.ivRoomDataTool = ivRoomDataTool;
    this.ivRoomDuration = ivRoomDuration;
    this.ivRoomEffectTool = ivRoomEffectTool;
    this.ivRoomEnter = ivRoomEnter;
    this.ivRoomExitTool = ivRoomExitTool;
    this.ivRoomFeedbackTool = ivRoomFeedbackTool;
    this.ivRoomFenshen = ivRoomFenshen;
    this.ivRoomHeartvalueTool = ivRoomHeartvalueTool;
    this.ivRoomInfoTool = ivRoomInfoTool;
    this.ivRoomMicPlaceTool = ivRoomMicPlaceTool;
    this.ivRoomMusicTool = ivRoomMusicTool;
    this.ivRoomNoticeTool = ivRoomNoticeTool;
    this.ivRoomRowWheatTool = ivRoomRowWheatTool;
    this.ivRoomSoundEffectsTool = ivRoomSoundEffectsTool;
    this.ivRoomSoundTool = ivRoomSoundTool;
    this.llCleanAll = llCleanAll;
    this.llDuration = llDuration;
    this.llEffect = llEffect;
    this.llEnter = llEnter;
    this.llExit = llExit;
    this.llFeedback = llFeedback;
    this.llFenshen = llFenshen;
    this.llHeart = llHeart;
    this.llInfo = llInfo;
    this.llLuckEffect = llLuckEffect;
    this.llMicPlace = llMicPlace;
    this.llMicTime = llMicTime;
    this.llMusic = llMusic;
    this.llNotice = llNotice;
    this.llPK = llPK;
    this.llParent = llParent;
    this.llRoomData = llRoomData;
    this.llSound = llSound;
    this.llSoundEffects = llSoundEffects;
    this.llWheat = llWheat;
    this.rlRoot = rlRoot;
    this.tvLuckEffectTool = tvLuckEffectTool;
    this.tvMicTime = tvMicTime;
    this.tvPk = tvPk;
    this.tvRoomCleanAllValueTool = tvRoomCleanAllValueTool;
    this.tvRoomDataTool = tvRoomDataTool;
    this.tvRoomDuration = tvRoomDuration;
    this.tvRoomEffectTool = tvRoomEffectTool;
    this.tvRoomEnter = tvRoomEnter;
    this.tvRoomFenshen = tvRoomFenshen;
    this.tvRoomHeartvalueTool = tvRoomHeartvalueTool;
    this.tvRoomInfoTool = tvRoomInfoTool;
    this.tvRoomMicPlaceTool = tvRoomMicPlaceTool;
    this.tvRoomMusicTool = tvRoomMusicTool;
    this.tvRoomNoticeTool = tvRoomNoticeTool;
    this.tvRoomRowWheatTool = tvRoomRowWheatTool;
    this.tvRoomSoundEffectsTool = tvRoomSoundEffectsTool;
    this.tvRoomSoundTool = tvRoomSoundTool;
    this.tvToolOperation = tvToolOperation;
    this.tvToolTxt = tvToolTxt;
  }

  /**
   * The default binding component is null unless the app has set one through
   * DataBindingUtil.setDefaultComponent. With attachToRoot true the tree is added to root. With it
   * false, root only supplies layout params.
   */
  @NonNull
  public static RoomDialogMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomDialogMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the result. The cast holds
    // because the layout id selects this binding class.
    return ViewDataBinding.<RoomDialogMoreToolsBinding>inflateInternal(inflater, R.layout.room_dialog_more_tools, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that depend on a container are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static RoomDialogMoreToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomDialogMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<RoomDialogMoreToolsBinding>inflateInternal(inflater, R.layout.room_dialog_more_tools, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from room_dialog_more_tools, because the layout
   * id chooses the binding type.
   */
  public static RoomDialogMoreToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogMoreToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time. It holds because the layout id passed to the base
    // bind selects a binding of this type.
    return (RoomDialogMoreToolsBinding)bind(component, view, R.layout.room_dialog_more_tools);
  }
}
