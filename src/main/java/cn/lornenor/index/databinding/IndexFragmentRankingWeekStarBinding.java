/*
 * Holds typed, non-null references to the views of the index_fragment_ranking_week_star layout and
 * provides static factories that return them. Each inflate or bind overload that takes no
 * component fills in DataBindingUtil's default component. It then delegates to the overload that
 * passes the component to ViewDataBinding. Subclasses hand the views in through the protected
 * constructor, the only place the final fields are assigned. The argument order must therefore
 * match the parameter list exactly.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.base.widget.MarqueeAnimTextView;
import cn.lornenor.base.widget.SexView;
import cn.lornenor.index.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class IndexFragmentRankingWeekStarBinding extends ViewDataBinding {
  /**
   * The numbered fields form three parallel sets: ivActive, ivCharm, ivLevel, ivSex, llGroup,
   * llVip, riv and tvName, each with suffixes 1 to 3. In the implementation each set takes slots
   * spaced eight apart. For example, ivActive1 to ivActive3 take slots 12, 20 and 28.
   */
  @NonNull
  public final ImageView ivActive1;

  @NonNull
  public final ImageView ivActive2;

  @NonNull
  public final ImageView ivActive3;

  @NonNull
  public final ImageView ivActiveLevelMy;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCharm1;

  @NonNull
  public final ImageView ivCharm2;

  @NonNull
  public final ImageView ivCharm3;

  @NonNull
  public final ImageView ivCharmLevel;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivSex1;

  @NonNull
  public final ImageView ivSex2;

  @NonNull
  public final ImageView ivSex3;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llGift;

  /**
   * llGroup is declared as a ConstraintLayout and llMy as a FrameLayout despite the ll prefix.
   * llSex is a SexView. The implementation casts its bindings entries to these declared types, so
   * they must match the classes of the views in the layout.
   */
  @NonNull
  public final ConstraintLayout llGroup;

  @NonNull
  public final LinearLayout llGroup1;

  @NonNull
  public final LinearLayout llGroup2;

  @NonNull
  public final LinearLayout llGroup3;

  @NonNull
  public final FrameLayout llMy;

  @NonNull
  public final SexView llSex;

  @NonNull
  public final LinearLayout llVip1;

  @NonNull
  public final LinearLayout llVip2;

  @NonNull
  public final LinearLayout llVip3;

  /**
   * Nothing in this binding sets an adapter on recycleView or rvGift, so whoever uses the binding
   * attaches them.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ShapeableImageView riv1;

  @NonNull
  public final ShapeableImageView riv2;

  @NonNull
  public final ShapeableImageView riv3;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MarqueeAnimTextView tvName1;

  @NonNull
  public final MarqueeAnimTextView tvName2;

  @NonNull
  public final MarqueeAnimTextView tvName3;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTips;

  /**
   * viewTips is typed only as View, so any element carrying that id satisfies its cast.
   */
  @NonNull
  public final View viewTips;

  protected IndexFragmentRankingWeekStarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActive1, ImageView ivActive2, ImageView ivActive3,
      ImageView ivActiveLevelMy, ImageView ivBg, ImageView ivCharm1, ImageView ivCharm2,
      ImageView ivCharm3, ImageView ivCharmLevel, ShapeableImageView ivHead, ImageView ivLevel,
      ImageView ivLevel1, ImageView ivLevel2, ImageView ivLevel3, ImageView ivSex1, ImageView ivSex2,
      ImageView ivSex3, ImageView ivTips, LinearLayout llGift, ConstraintLayout llGroup,
      LinearLayout llGroup1, LinearLayout llGroup2, LinearLayout llGroup3, FrameLayout llMy,
      SexView llSex, LinearLayout llVip1, LinearLayout llVip2, LinearLayout llVip3,
      RecyclerView recycleView, ShapeableImageView riv1, ShapeableImageView riv2,
      ShapeableImageView riv3, RecyclerView rvGift, TextView tvInfo, TextView tvName,
      MarqueeAnimTextView tvName1, MarqueeAnimTextView tvName2, MarqueeAnimTextView tvName3,
      TextView tvNumber, TextView tvTips, View viewTips) {
    // The component, root and observed-field count go to ViewDataBinding before any field is
    // assigned. The implementation passes zero for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActive1 = ivActive1;
    this.ivActive2 = ivActive2;
    this.ivActive3 = ivActive3;
    this.ivActiveLevelMy = ivActiveLevelMy;
    this.ivBg = ivBg;
    this.ivCharm1 = ivCharm1;
    this.ivCharm2 = ivCharm2;
    this.ivCharm3 = ivCharm3;
    this.ivCharmLevel = ivCharmLevel;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivSex1 = ivSex1;
    this.ivSex2 = ivSex2;
    this.ivSex3 = ivSex3;
    this.ivTips = ivTips;
    this.llGift = llGift;
    this.llGroup = llGroup;
    this.llGroup1 = llGroup1;
    this.llGroup2 = llGroup2;
    this.llGroup3 = llGroup3;
    this.llMy = llMy;
    this.llSex = llSex;
    this.llVip1 = llVip1;
    this.llVip2 = llVip2;
    this.llVip3 = llVip3;
    this.recycleView = recycleView;
    this.riv1 = riv1;
    this.riv2 = riv2;
    this.riv3 = riv3;
    this.rvGift = rvGift;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNumber = tvNumber;
    this.tvTips = tvTips;
    this.viewTips = viewTips;
  }

  @NonNull
  public static IndexFragmentRankingWeekStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component stays null unless the app installed one with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.component_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IndexFragmentRankingWeekStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    // It returns the binding instance for that layout, typed by the explicit type argument.
    return ViewDataBinding.<IndexFragmentRankingWeekStarBinding>inflateInternal(inflater, R.layout.index_fragment_ranking_week_star, root, attachToRoot, component);
  }

  @NonNull
  public static IndexFragmentRankingWeekStarBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.component_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IndexFragmentRankingWeekStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<IndexFragmentRankingWeekStarBinding>inflateInternal(inflater, R.layout.index_fragment_ranking_week_star, null, false, component);
  }

  @NonNull
  public static IndexFragmentRankingWeekStarBinding bind(@NonNull View view) {
    // The view passed in must be the root of a view tree inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static IndexFragmentRankingWeekStarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (IndexFragmentRankingWeekStarBinding)bind(component, view, R.layout.index_fragment_ranking_week_star);
  }
}
