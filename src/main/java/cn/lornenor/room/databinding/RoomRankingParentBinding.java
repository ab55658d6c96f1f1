/*
 * Holds the ranking layout's two views, a SlidingTabLayout2 and a ViewPager2, in public final
 * fields, and offers static factories to create or attach an instance. The inflate overloads
 * create the tree from R.layout.room_ranking_parent, while bind wraps an existing tree. All of
 * them route through ViewDataBinding, which chooses the concrete subclass registered for that
 * layout.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_ranking_parent. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomRankingParentBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final ViewPager2 vpRanking;

  /**
   * Called by the subclass with views it has already pulled from the tree and cast, in the order
   * tabLayout then vpRanking.
   */
  protected RoomRankingParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout2 tabLayout,
      ViewPager2 vpRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpRanking = vpRanking;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component and forwards to the
   * four-argument overload.
   */
  @NonNull
  public static RoomRankingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout against root and returns the binding for the new tree; component is handed
   * to inflateInternal as received.
   */
  @NonNull
  @Deprecated
  public static RoomRankingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomRankingParentBinding>inflateInternal(inflater, R.layout.room_ranking_parent, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the result is a detached tree with no layout parameters from a
   * parent.
   */
  @NonNull
  public static RoomRankingParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomRankingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomRankingParentBinding>inflateInternal(inflater, R.layout.room_ranking_parent, null, false, component);
  }

  /**
   * The view must come from room_ranking_parent, since the lookup uses that layout id and the
   * result is cast to this type.
   */
  public static RoomRankingParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomRankingParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomRankingParentBinding)bind(component, view, R.layout.room_ranking_parent);
  }
}
