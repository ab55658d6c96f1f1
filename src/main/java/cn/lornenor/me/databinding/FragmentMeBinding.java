/*
 * Gives typed, final references to thirty views of the fragment_me layout, along with static
 * factories that create or attach a binding for that layout. Most are platform widgets.
 * reviewTipView and tvName use ReviewTipView and DecorationNameView from cn.lornenor.base.widget,
 * and rivUserHead is a RoundedImageView from the com.makeramen.roundedimageview library. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.fragment_me, and every
 * bind overload reaches the library's bind with that id. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.DecorationNameView;
import cn.lornenor.base.widget.ReviewTipView;
import com.makeramen.roundedimageview.RoundedImageView;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.fragment_me. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatarLarge;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditSign;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMall;

  @NonNull
  public final ImageView ivMineRoom;

  @NonNull
  public final ImageView ivNameSpecial;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llFamily;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llServiceOnline;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Typed as ReviewTipView from cn.lornenor.base.widget. The subclass cast must match the view the
   * layout creates for review_tip_view.
   */
  @NonNull
  public final ReviewTipView reviewTipView;

  /**
   * Typed as the library's RoundedImageView rather than a plain ImageView, so callers get that
   * class's API directly.
   */
  @NonNull
  public final RoundedImageView rivUserHead;

  @NonNull
  public final RelativeLayout rlCollectRoom;

  @NonNull
  public final RecyclerView rvCollectRoom;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvFriendsCount;

  /**
   * Typed as DecorationNameView, not TextView, despite the tv prefix. The subclass cast must match
   * the view the layout creates for tv_name.
   */
  @NonNull
  public final DecorationNameView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserId;

  /**
   * Takes thirty view parameters in alphabetical field order. Eleven are ImageViews and eight are
   * LinearLayouts, so a subclass that swaps two of the same type still compiles but wires the
   * wrong views.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatarLarge,
      ImageView ivEdit,
      ImageView ivEditSign,
      ImageView ivFrame,
      ImageView ivLevel,
      ImageView ivMall,
      ImageView ivMineRoom,
      ImageView ivNameSpecial,
      ImageView ivRank,
      ImageView ivSex,
      ImageView ivWallet,
      LinearLayout llAboutUs,
      LinearLayout llCopy,
      LinearLayout llFamily,
      LinearLayout llFans,
      LinearLayout llFocus,
      LinearLayout llFriends,
      LinearLayout llServiceOnline,
      LinearLayout llSetting,
      ReviewTipView reviewTipView,
      RoundedImageView rivUserHead,
      RelativeLayout rlCollectRoom,
      RecyclerView rvCollectRoom,
      TextView tvBalance,
      TextView tvFansCount,
      TextView tvFocusCount,
      TextView tvFriendsCount,
      DecorationNameView tvName,
      TextView tvSign,
      TextView tvUserId) {
    // _localFieldCount goes to ViewDataBinding unchanged. Each field below is then assigned
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarLarge = ivAvatarLarge;
    this.ivEdit = ivEdit;
    this.ivEditSign = ivEditSign;
    this.ivFrame = ivFrame;
    this.ivLevel = ivLevel;
    this.ivMall = ivMall;
    this.ivMineRoom = ivMineRoom;
    this.ivNameSpecial = ivNameSpecial;
    this.ivRank = ivRank;
    this.ivSex = ivSex;
    this.ivWallet = ivWallet;
    this.llAboutUs = llAboutUs;
    this.llCopy = llCopy;
    this.llFamily = llFamily;
    this.llFans = llFans;
    this.llFocus = llFocus;
    this.llFriends = llFriends;
    this.llServiceOnline = llServiceOnline;
    this.llSetting = llSetting;
    this.reviewTipView = reviewTipView;
    this.rivUserHead = rivUserHead;
    this.rlCollectRoom = rlCollectRoom;
    this.rvCollectRoom = rvCollectRoom;
    this.tvBalance = tvBalance;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvFriendsCount = tvFriendsCount;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
    // to it.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root comes back detached.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts back from the library's general ViewDataBinding.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
