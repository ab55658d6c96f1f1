/*
 * Provides static factories that either inflate R.layout.fragment_room_list or attach to a view
 * already inflated from it, and hold its seven views. Every inflate overload ends in
 * inflateInternal with that same layout id. The overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent() and delegate. A subclass supplies the views and the
 * local field count through the protected constructor.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;

import cn.lornenor.index.R;

/**
 * Typed access to the views of R.layout.fragment_room_list. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentRoomListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final SlidingTabLayout2 slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive by position. Four ImageView parameters sit side by side, so swapping two of
   * them in a subclass's super call still compiles and silently crosses the fields.
   */
  protected FragmentRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRank,
      ImageView ivRoom,
      ImageView ivSearch,
      ImageView ivStar,
      LinearLayout llGroup,
      SlidingTabLayout2 slidingTabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.ivRoom = ivRoom;
    this.ivSearch = ivSearch;
    this.ivStar = ivStar;
    this.llGroup = llGroup;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomListBinding>inflateInternal(inflater, R.layout.fragment_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached and gets no layout
    // params from a container. Use the three-argument form to inflate into a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomListBinding>inflateInternal(inflater, R.layout.fragment_room_list, null, false, component);
  }

  public static FragmentRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflate, this works on a view already inflated from fragment_room_list and casts the
    // result of ViewDataBinding.bind to this type.
    return (FragmentRoomListBinding)bind(component, view, R.layout.fragment_room_list);
  }
}
