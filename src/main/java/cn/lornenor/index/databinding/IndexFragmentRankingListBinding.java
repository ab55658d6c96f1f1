/*
 * Exposes twenty-seven views of the index_fragment_ranking_list layout as final typed fields and
 * offers static inflate and bind factories that return a binding for that layout. Factory
 * overloads without a component use DataBindingUtil's default component and forward to deprecated
 * overloads, which call ViewDataBinding with the layout id. A concrete subclass creates the
 * instance and passes views from its mapped array into the protected constructor, in field order.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.base.widget.MarqueeAnimTextView;
import cn.lornenor.index.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class IndexFragmentRankingListBinding extends ViewDataBinding {
  /**
   * The fields suffixed 1, 2 or 3 form three matching sets. Each suffix has an active, a charm and
   * a level image, a riv image, a tvName, a tvUserIdVip text and a viewBgVip view, so a change to
   * one set usually needs the same change in the other two.
   */
  @NonNull
  public final ImageView ivActiveTop1;

  @NonNull
  public final ImageView ivActiveTop2;

  @NonNull
  public final ImageView ivActiveTop3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCharmTop1;

  @NonNull
  public final ImageView ivCharmTop2;

  @NonNull
  public final ImageView ivCharmTop3;

  @NonNull
  public final ImageView ivLevelTop1;

  @NonNull
  public final ImageView ivLevelTop2;

  @NonNull
  public final ImageView ivLevelTop3;

  @NonNull
  public final ImageView ivTips;

  /**
   * Lets a caller reach the LinearLayout container directly, for example to change its visibility.
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * The list view; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ShapeableImageView riv1;

  @NonNull
  public final ShapeableImageView riv2;

  @NonNull
  public final ShapeableImageView riv3;

  /**
   * The name fields are MarqueeAnimTextView rather than plain TextView, so callers can use that
   * widget's own methods without a cast.
   */
  @NonNull
  public final MarqueeAnimTextView tvName1;

  @NonNull
  public final MarqueeAnimTextView tvName2;

  @NonNull
  public final MarqueeAnimTextView tvName3;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserIdVip1;

  @NonNull
  public final TextView tvUserIdVip2;

  @NonNull
  public final TextView tvUserIdVip3;

  /**
   * The viewBgVip and viewTips fields are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View viewBgVip1;

  @NonNull
  public final View viewBgVip2;

  @NonNull
  public final View viewBgVip3;

  @NonNull
  public final View viewTips;

  /**
   * Parameters run in alphabetical order of the field names, with each numbered set in order 1, 2,
   * 3. A subclass's super call must match this order, because many parameters share a type, and
   * swapping same-typed arguments would still compile.
   */
  protected IndexFragmentRankingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActiveTop1, ImageView ivActiveTop2, ImageView ivActiveTop3,
      ImageView ivBg, ImageView ivCharmTop1, ImageView ivCharmTop2, ImageView ivCharmTop3,
      ImageView ivLevelTop1, ImageView ivLevelTop2, ImageView ivLevelTop3, ImageView ivTips,
      LinearLayout llTop, RecyclerView recycleView, ShapeableImageView riv1, ShapeableImageView riv2,
      ShapeableImageView riv3, MarqueeAnimTextView tvName1, MarqueeAnimTextView tvName2,
      MarqueeAnimTextView tvName3, TextView tvTips, TextView tvUserIdVip1, TextView tvUserIdVip2,
      TextView tvUserIdVip3, View viewBgVip1, View viewBgVip2, View viewBgVip3, View viewTips) {
    // _localFieldCount sizes ViewDataBinding's observed-field tracking; every view is then stored
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActiveTop1 = ivActiveTop1;
    this.ivActiveTop2 = ivActiveTop2;
    this.ivActiveTop3 = ivActiveTop3;
    this.ivBg = ivBg;
    this.ivCharmTop1 = ivCharmTop1;
    this.ivCharmTop2 = ivCharmTop2;
    this.ivCharmTop3 = ivCharmTop3;
    this.ivLevelTop1 = ivLevelTop1;
    this.ivLevelTop2 = ivLevelTop2;
    this.ivLevelTop3 = ivLevelTop3;
    this.ivTips = ivTips;
    this.llTop = llTop;
    this.recycleView = recycleView;
    this.riv1 = riv1;
    this.riv2 = riv2;
    this.riv3 = riv3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvTips = tvTips;
    this.tvUserIdVip1 = tvUserIdVip1;
    this.tvUserIdVip2 = tvUserIdVip2;
    this.tvUserIdVip3 = tvUserIdVip3;
    this.viewBgVip1 = viewBgVip1;
    this.viewBgVip2 = viewBgVip2;
    this.viewBgVip3 = viewBgVip3;
    this.viewTips = viewTips;
  }

  @NonNull
  public static IndexFragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and reaches the same inflateInternal call as the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexFragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<IndexFragmentRankingListBinding>inflateInternal(inflater, R.layout.index_fragment_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static IndexFragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexFragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no container layout params.
    return ViewDataBinding.<IndexFragmentRankingListBinding>inflateInternal(inflater, R.layout.index_fragment_ranking_list, null, false, component);
  }

  public static IndexFragmentRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexFragmentRankingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id, and casts the result to this
    // type.
    return (IndexFragmentRankingListBinding)bind(component, view, R.layout.index_fragment_ranking_list);
  }
}
