/*
 * Holds typed references to the views of the fragment_my layout and provides static factories that
 * either inflate that layout or attach to a tree that is already inflated. Every route passes
 * R.layout.fragment_my to ViewDataBinding's inflateInternal or bind. That call yields the concrete
 * subclass, which finds the views and hands them to the protected constructor. Every field is
 * final and set once there, so callers reach views through fields instead of repeated findViewById
 * calls. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the deprecated ones that take it.
 */
package cn.lornenor.me.databinding;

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

import cn.lornenor.base.widget.DecorationHeadView;
import cn.lornenor.base.widget.DecorationNameView;
import cn.lornenor.base.widget.ReviewTipView;
import cn.lornenor.me.R;

/**
 * Generated base DataBinding support for R.layout.fragment_my.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  // region fields

  public final android.widget.ImageView bgHead;
  /**
   * Each view field is set once by the constructor from the bindings-array slot the subclass maps
   * its id to; for example, btnFaceVerify comes from slot 38, where R.id.btn_face_verify is put.
   */
  public final @NonNull androidx.constraintlayout.widget.ConstraintLayout btnFaceVerify;
  public final @NonNull androidx.constraintlayout.widget.ConstraintLayout btnGrade;
  public final @NonNull android.widget.LinearLayout btnGuild;
  public final @NonNull android.widget.LinearLayout btnProp;
  public final @NonNull androidx.constraintlayout.widget.ConstraintLayout btnRealName;
  /**
   * A TextView, unlike every other btn field, which are ConstraintLayout or LinearLayout
   * containers. Only TextView or View methods apply to it.
   */
  public final @NonNull android.widget.TextView btnRecharge;
  public final @NonNull android.widget.LinearLayout btnRoom;
  public final @NonNull androidx.constraintlayout.widget.ConstraintLayout btnService;
  public final @NonNull androidx.constraintlayout.widget.ConstraintLayout btnSetting;
  public final @NonNull androidx.constraintlayout.widget.ConstraintLayout btnVip;
  public final @NonNull android.widget.LinearLayout btnWallet;
  public final @NonNull android.widget.ImageView ivEdit;
  public final @NonNull android.widget.ImageView ivFaceVerifyIcon;
  public final @NonNull android.widget.ImageView ivGradeIcon;
  public final @NonNull android.widget.ImageView ivHeadBg;
  public final @NonNull android.widget.ImageView ivHome;
  public final @NonNull android.widget.ImageView ivMore;
  public final @NonNull android.widget.ImageView ivOrder;
  public final @NonNull android.widget.ImageView ivRank;
  public final @NonNull android.widget.ImageView ivRealNameIcon;
  public final @NonNull android.widget.ImageView ivServiceIcon;
  public final @NonNull android.widget.ImageView ivSettingIcon;
  public final @NonNull android.widget.ImageView ivSexBadge;
  public final @NonNull android.widget.ImageView ivVipIcon;
  /**
   * A ConstraintLayout, while every other ll field is a LinearLayout, so code that treats the ll
   * views as LinearLayouts must leave this one out.
   */
  public final @NonNull androidx.constraintlayout.widget.ConstraintLayout llCopy;
  public final @NonNull android.widget.LinearLayout llFans;
  public final @NonNull android.widget.LinearLayout llFocus;
  public final @NonNull android.widget.LinearLayout llFriends;
  public final @NonNull android.widget.LinearLayout llRoom;
  public final @NonNull android.widget.LinearLayout llUserInfo;
  public final @NonNull android.widget.LinearLayout llWallet;
  /**
   * Stored with the base module's widget type; the binding only keeps the reference and calls
   * nothing on it.
   */
  public final @NonNull cn.lornenor.base.widget.ReviewTipView reviewTipView;
  public final @NonNull cn.lornenor.base.widget.DecorationHeadView rivUserHead;
  public final @NonNull android.widget.TextView tvBalance;
  public final @NonNull android.widget.TextView tvFans;
  public final @NonNull android.widget.TextView tvFansCount;
  public final @NonNull android.widget.TextView tvFocus;
  public final @NonNull android.widget.TextView tvFocusCount;
  public final @NonNull android.widget.TextView tvFriends;
  public final @NonNull android.widget.TextView tvFriendsCount;
  /**
   * Declared as DecorationNameView, not TextView, although it shares the tv prefix; every other tv
   * field is a plain TextView.
   */
  public final @NonNull cn.lornenor.base.widget.DecorationNameView tvName;
  public final @NonNull android.widget.TextView tvRoom;
  public final @NonNull android.widget.TextView tvRoomCount;
  public final @NonNull android.widget.TextView tvUserId;
  // endregion fields

  // region constructors

  protected FragmentMyBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView bgHead, final ConstraintLayout btnFaceVerify,
      final ConstraintLayout btnGrade, final LinearLayout btnGuild, final LinearLayout btnProp,
      final ConstraintLayout btnRealName, final TextView btnRecharge, final LinearLayout btnRoom,
      final ConstraintLayout btnService, final ConstraintLayout btnSetting,
      final ConstraintLayout btnVip, final LinearLayout btnWallet, final ImageView ivEdit,
      final ImageView ivFaceVerifyIcon, final ImageView ivGradeIcon, final ImageView ivHeadBg,
      final ImageView ivHome, final ImageView ivMore, final ImageView ivOrder,
      final ImageView ivRank, final ImageView ivRealNameIcon, final ImageView ivServiceIcon,
      final ImageView ivSettingIcon, final ImageView ivSexBadge, final ImageView ivVipIcon,
      final ConstraintLayout llCopy, final LinearLayout llFans, final LinearLayout llFocus,
      final LinearLayout llFriends, final LinearLayout llRoom, final LinearLayout llUserInfo,
      final LinearLayout llWallet, final ReviewTipView reviewTipView,
      final DecorationHeadView rivUserHead, final TextView tvBalance, final TextView tvFans,
      final TextView tvFansCount, final TextView tvFocus, final TextView tvFocusCount,
      final TextView tvFriends, final TextView tvFriendsCount, final DecorationNameView tvName,
      final TextView tvRoom, final TextView tvRoomCount, final TextView tvUserId) {
    // The parameter order is fixed: the subclass passes casted slots in exactly this sequence.
    // Adding, removing or reordering a parameter must be mirrored in its super call, or views land
    // in the wrong field or fail the casts. The subclass passes 0 for _localFieldCount because it
    // watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHead = bgHead;
    this.btnFaceVerify = btnFaceVerify;
    this.btnGrade = btnGrade;
    this.btnGuild = btnGuild;
    this.btnProp = btnProp;
    this.btnRealName = btnRealName;
    this.btnRecharge = btnRecharge;
    this.btnRoom = btnRoom;
    this.btnService = btnService;
    this.btnSetting = btnSetting;
    this.btnVip = btnVip;
    this.btnWallet = btnWallet;
    this.ivEdit = ivEdit;
    this.ivFaceVerifyIcon = ivFaceVerifyIcon;
    this.ivGradeIcon = ivGradeIcon;
    this.ivHeadBg = ivHeadBg;
    this.ivHome = ivHome;
    this.ivMore = ivMore;
    this.ivOrder = ivOrder;
    this.ivRank = ivRank;
    this.ivRealNameIcon = ivRealNameIcon;
    this.ivServiceIcon = ivServiceIcon;
    this.ivSettingIcon = ivSettingIcon;
    this.ivSexBadge = ivSexBadge;
    this.ivVipIcon = ivVipIcon;
    this.llCopy = llCopy;
    this.llFans = llFans;
    this.llFocus = llFocus;
    this.llFriends = llFriends;
    this.llRoom = llRoom;
    this.llUserInfo = llUserInfo;
    this.llWallet = llWallet;
    this.reviewTipView = reviewTipView;
    this.rivUserHead = rivUserHead;
    this.tvBalance = tvBalance;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvFocus = tvFocus;
    this.tvFocusCount = tvFocusCount;
    this.tvFriends = tvFriends;
    this.tvFriendsCount = tvFriendsCount;
    this.tvName = tvName;
    this.tvRoom = tvRoom;
    this.tvRoomCount = tvRoomCount;
    this.tvUserId = tvUserId;
  }

  // endregion constructors

  // region binding inflation

  public static @NonNull FragmentMyBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable ViewGroup root, final boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one. attachToRoot
    // follows LayoutInflater rules: when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to inflateInternal, which inflates R.layout.fragment_my
   * and returns the binding created for its root view.
   */
  @Deprecated
  public static @NonNull FragmentMyBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable ViewGroup root, final boolean attachToRoot,
      final @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and no parent layout parameters are
   * applied. The caller must add getRoot() to a hierarchy itself.
   */
  public static @NonNull FragmentMyBinding inflate(final @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull FragmentMyBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable Object component) {
    // Passing null and false matches LayoutInflater.inflate(id, null, false); the root is neither
    // attached nor measured against a parent.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_my layout, because the lookup below is keyed
   * by that layout id.
   */
  public static @NonNull FragmentMyBinding bind(final @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull FragmentMyBinding bind(final @NonNull View view,
      final @Nullable Object component) {
    // The downcast holds because the binding returned for R.layout.fragment_my is created as this
    // class's subclass.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }

  // endregion binding inflation

}
