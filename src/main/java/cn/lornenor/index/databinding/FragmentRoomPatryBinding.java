/*
 * Holds typed references to the seven views of the fragment_room_patry layout. These are an app
 * bar with a collapsing area, a card holding an XBanner, a SlidingTabLayout2 paired with a
 * ViewPager2, and the root LinearLayout. Callers get an instance from inflate, which builds the
 * tree from that layout, or from bind, which wraps a tree already on screen. Either way the work
 * is done in ViewDataBinding, with the default binding component unless the deprecated overloads
 * pass another one.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;
import cn.lornenor.index.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.stx.xhb.androidx.XBanner;

public abstract class FragmentRoomPatryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseActionView;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final XBanner xbanner;

  /**
   * Only subclasses and classes in this package can build an instance. The views arrive already
   * found and are kept in final fields, so a field always points at the same view for this
   * binding's life.
   */
  protected FragmentRoomPatryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapseActionView, CardView cvBanner,
      LinearLayout llGroup, SlidingTabLayout2 tabLayout, ViewPager2 vp, XBanner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapseActionView = collapseActionView;
    this.cvBanner = cvBanner;
    this.llGroup = llGroup;
    this.tabLayout = tabLayout;
    this.vp = vp;
    this.xbanner = xbanner;
  }

  @NonNull
  public static FragmentRoomPatryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so the component set for the whole app applies
    // unless the deprecated overload is called with a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomPatryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomPatryBinding>inflateInternal(inflater, R.layout.fragment_room_patry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomPatryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomPatryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root gets no layout parameters
    // from a parent until the caller adds it to one.
    return ViewDataBinding.<FragmentRoomPatryBinding>inflateInternal(inflater, R.layout.fragment_room_patry, null, false, component);
  }

  @NonNull
  public static FragmentRoomPatryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomPatryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_room_patry on the given view and casts it to this type.
    return (FragmentRoomPatryBinding)bind(component, view, R.layout.fragment_room_patry);
  }
}
