/*
 * Gives typed, non-null access to forty-four views of R.layout.activity_home_page, from Material
 * app-bar parts and an XBanner to the library's DecorationHeadView, DecorationNameView, GuildView
 * and SlidingTabLayout2. Every field is final and set once by the protected constructor.
 * ActivityHomePageBindingImpl calls it with views cast from its 45-slot bindings array. The static
 * inflate overloads resolve to inflateInternal with the layout id and the bind overloads to the
 * base bind, filling in DataBindingUtil.getDefaultComponent() when no component is passed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import cn.lornenor.base.widget.DecorationHeadView;
import cn.lornenor.base.widget.DecorationNameView;
import cn.lornenor.base.widget.GuildView;
import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.stx.xhb.androidx.XBanner;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.activity_home_page. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityHomePageBinding extends ViewDataBinding {
  /**
   * First id'd view in the subclass's table, slot 1, followed by collapseActionView at slot 2 and
   * xbanner at slot 3.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Slot 34, id cl_top_bar; ivBackMin, rivMin, tvTitleMin and ivMoreMin take the next slots, 35 to
   * 38.
   */
  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final CollapsingToolbarLayout collapseActionView;

  @NonNull
  public final ImageView headVoice;

  /**
   * ivBack (slot 4) and ivBackMin (slot 35) are both ImageViews; only the constructor position
   * tells them apart.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackMin;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final GuildView ivGuild;

  /**
   * Same type as rivMin: ivHead comes from iv_head at slot 5 and rivMin from riv_min at slot 36.
   */
  @NonNull
  public final DecorationHeadView ivHead;

  @NonNull
  public final ImageView ivLiang;

  @NonNull
  public final ImageView ivMoreMin;

  @NonNull
  public final ImageView ivNobility;

  /**
   * ivPause precedes ivPlay in the parameter list though its slot, 25, comes after ivPlay's 24.
   */
  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRoomHear;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivStreamerIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llFollow;

  /**
   * llNoVoiceMe, llNoVoiceOther and llVoiceOther are filled from slots 21, 22 and 23.
   */
  @NonNull
  public final LinearLayout llNoVoiceMe;

  @NonNull
  public final LinearLayout llNoVoiceOther;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final LinearLayout llVoiceOther;

  @NonNull
  public final LinearLayout llWish;

  @NonNull
  public final DecorationHeadView rivMin;

  @NonNull
  public final RecyclerView rvWish;

  /**
   * SlidingTabLayout2 from slot 39; viewPager follows at slot 40.
   */
  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvId;

  /**
   * A DecorationNameView like tvTitleMin; tvName is slot 6 (id tv_name) and tvTitleMin slot 37.
   */
  @NonNull
  public final DecorationNameView tvName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSociatyUserType;

  @NonNull
  public final DecorationNameView tvTitleMin;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * ViewPager2 from slot 40, id view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * XBanner from slot 3, id xbanner.
   */
  @NonNull
  public final XBanner xbanner;

  /**
   * Forty-four views follow the three base arguments, in alphabetical order of field name rather
   * than slot order. Twelve ImageViews, eleven LinearLayouts and nine TextViews are among them, so
   * a misplaced argument of the same type still compiles.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      ConstraintLayout clTopBar,
      CollapsingToolbarLayout collapseActionView,
      ImageView headVoice,
      ImageView ivBack,
      ImageView ivBackMin,
      ImageView ivGrade,
      GuildView ivGuild,
      DecorationHeadView ivHead,
      ImageView ivLiang,
      ImageView ivMoreMin,
      ImageView ivNobility,
      ImageView ivPause,
      ImageView ivPlay,
      ImageView ivRoomHear,
      ImageView ivSex,
      ImageView ivStreamerIcon,
      LinearLayout llBottom,
      LinearLayout llChat,
      LinearLayout llCopy,
      LinearLayout llFollow,
      LinearLayout llNoVoiceMe,
      LinearLayout llNoVoiceOther,
      LinearLayout llRoom,
      LinearLayout llSex,
      LinearLayout llVerify,
      LinearLayout llVoiceOther,
      LinearLayout llWish,
      DecorationHeadView rivMin,
      RecyclerView rvWish,
      SlidingTabLayout2 tabLayout,
      TextView tvAge,
      TextView tvCity,
      TextView tvEdit,
      TextView tvFollow,
      TextView tvId,
      DecorationNameView tvName,
      TextView tvRoomName,
      TextView tvSign,
      TextView tvSociatyUserType,
      DecorationNameView tvTitleMin,
      TextView tvVoiceTime,
      ViewPager2 viewPager,
      XBanner xbanner) {
    // Base fields are set before any view field; the subclass passes 0 as _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clTopBar = clTopBar;
    this.collapseActionView = collapseActionView;
    this.headVoice = headVoice;
    this.ivBack = ivBack;
    this.ivBackMin = ivBackMin;
    this.ivGrade = ivGrade;
    this.ivGuild = ivGuild;
    this.ivHead = ivHead;
    this.ivLiang = ivLiang;
    this.ivMoreMin = ivMoreMin;
    this.ivNobility = ivNobility;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivRoomHear = ivRoomHear;
    this.ivSex = ivSex;
    this.ivStreamerIcon = ivStreamerIcon;
    this.llBottom = llBottom;
    this.llChat = llChat;
    this.llCopy = llCopy;
    this.llFollow = llFollow;
    this.llNoVoiceMe = llNoVoiceMe;
    this.llNoVoiceOther = llNoVoiceOther;
    this.llRoom = llRoom;
    this.llSex = llSex;
    this.llVerify = llVerify;
    this.llVoiceOther = llVoiceOther;
    this.llWish = llWish;
    this.rivMin = rivMin;
    this.rvWish = rvWish;
    this.tabLayout = tabLayout;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvEdit = tvEdit;
    this.tvFollow = tvFollow;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
    this.tvSign = tvSign;
    this.tvSociatyUserType = tvSociatyUserType;
    this.tvTitleMin = tvTitleMin;
    this.tvVoiceTime = tvVoiceTime;
    this.viewPager = viewPager;
    this.xbanner = xbanner;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null attachToRoot is ignored; with a root, true also adds the new tree under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the tree is returned unattached.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  public static ActivityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root view of an activity_home_page layout.
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }
}
