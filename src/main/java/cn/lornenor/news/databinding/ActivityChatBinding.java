/*
 * Abstract view binding for the activity_chat layout. It holds one final, non-null reference for
 * each identified view of the chat screen, such as the title bar, the tips strip, the game card
 * and the input menu. Instances come only from the static inflate and bind factories, which hand
 * R.layout.activity_chat to ViewDataBinding. The concrete ActivityChatBindingImpl then looks up
 * each view and passes it to the protected constructor. The fields are set once there and never
 * reassigned, so callers read them directly after inflation.
 */
package cn.lornenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.widget.GuildView;
import cn.lornenor.base.widget.NobilityView;
import cn.lornenor.news.R;
import cn.lornenor.news.widget.ChatInputMenu;
import cn.lornenor.news.widget.ChatTaskView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ChatInputMenu chatInputMenu;

  @NonNull
  public final ChatTaskView chatTaskView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icTips;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivGame;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlayMore;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final GuildView ivSociatyBadge;

  @NonNull
  public final NobilityView ivTopNobility;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ConstraintLayout llTitle;

  /**
   * Despite the ll prefix this is a ConstraintLayout Barrier, a virtual helper that positions
   * sibling views, not a container that holds children.
   */
  @NonNull
  public final Barrier llTop;

  @NonNull
  public final LinearLayout lvNickname;

  @NonNull
  public final LinearLayout rlChatTag;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGameName;

  /**
   * Declared as a ShapeableImageView although its name uses the tv prefix, so TextView text
   * setters are not available on it.
   */
  @NonNull
  public final ShapeableImageView tvGangUp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSociatyUserType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTopTag;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewStatus;

  /**
   * Parameters arrive in alphabetical field order, not layout order. ActivityChatBindingImpl
   * supplies each one from its bindings array, for example tvPrice from bindings[21]. Swapping two
   * arguments of the same declared type would still compile but would wire the wrong view.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatInputMenu chatInputMenu, ChatTaskView chatTaskView, FrameLayout container,
      ImageView icTips, ImageView ivBack, ShapeableImageView ivGame, ShapeableImageView ivHead,
      ImageView ivMore, ImageView ivPlayMore, ImageView ivRoom, GuildView ivSociatyBadge,
      NobilityView ivTopNobility, LinearLayout llState, LinearLayout llTips,
      ConstraintLayout llTitle, Barrier llTop, LinearLayout lvNickname, LinearLayout rlChatTag,
      TextView tv1, TextView tv2, TextView tvFollow, TextView tvGameName,
      ShapeableImageView tvGangUp, TextView tvName, TextView tvNickname, TextView tvPrice,
      TextView tvSociatyUserType, TextView tvStatus, TextView tvTips, TextView tvTopTag, View viewBg,
      View viewBg1, View viewStatus) {
    // The superclass keeps the root view and the count of observable local fields;
    // ActivityChatBindingImpl passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInputMenu = chatInputMenu;
    this.chatTaskView = chatTaskView;
    this.container = container;
    this.icTips = icTips;
    this.ivBack = ivBack;
    this.ivGame = ivGame;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivPlayMore = ivPlayMore;
    this.ivRoom = ivRoom;
    this.ivSociatyBadge = ivSociatyBadge;
    this.ivTopNobility = ivTopNobility;
    this.llState = llState;
    this.llTips = llTips;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.lvNickname = lvNickname;
    this.rlChatTag = rlChatTag;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFollow = tvFollow;
    this.tvGameName = tvGameName;
    this.tvGangUp = tvGangUp;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvSociatyUserType = tvSociatyUserType;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.tvTopTag = tvTopTag;
    this.viewBg = viewBg;
    this.viewBg1 = viewBg1;
    this.viewStatus = viewStatus;
  }

  /**
   * Common entry point: takes the default component from DataBindingUtil and delegates to the
   * four-argument overload. With attachToRoot true the inflated tree is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chat and returns the binding built for it, typed
    // by the generic argument.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parentless overload but with an explicit component; the null root and the false
    // attach flag are fixed here.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, for instance the content view of an activity,
   * instead of inflating a new one.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout to expect, so the view passed in should
    // be the root of an activity_chat layout.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
