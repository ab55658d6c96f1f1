/*
 * Gives typed fields for the four views of R.layout.activity_ranking_list (back button, sliding
 * tab strip, title and pager), plus static ways to get an instance. The inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a root view
 * that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. ActivityRankingListBindingImpl extends this class and
 * fills the fields through the protected constructor.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;

import cn.lornenor.index.R;

/**
 * Typed access to the views of R.layout.activity_ranking_list. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityRankingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * RankingListActivity links this strip to viewPager when there are several pages and hides it
   * when there is one.
   */
  @NonNull
  public final SlidingTabLayout2 slidingTabLayout;

  /**
   * RankingListActivity shows this only when there is a single page, with that page's title.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed fields. ActivityRankingListBindingImpl passes 0,
   * and its onFieldChange always returns false.
   */
  protected ActivityRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      SlidingTabLayout2 slidingTabLayout,
      TextView tvTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.slidingTabLayout = slidingTabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, root only supplies layout params and the view is
    // not added to it.
    return ViewDataBinding.<ActivityRankingListBinding>inflateInternal(inflater, R.layout.activity_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankingListBinding>inflateInternal(inflater, R.layout.activity_ranking_list, null, false, component);
  }

  /**
   * view must be the root of activity_ranking_list. The default component is filled in here.
   */
  public static ActivityRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class.
    return (ActivityRankingListBinding)bind(component, view, R.layout.activity_ranking_list);
  }
}
