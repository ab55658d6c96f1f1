/*
 * Provides static factories that either inflate R.layout.index_activity_search or attach to a view
 * already inflated from it, and hold its twenty-two views. The inflate overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those in turn call inflateInternal with this layout id. A subclass hands every view to the
 * protected constructor, and callers then reach each view through a public field instead of
 * looking it up.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.index.R;

/**
 * Typed access to the views of R.layout.index_activity_search. All fields are final and set
 * once in the constructor.
 */
public abstract class IndexActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * In the subclass, rlGod, recycleViewGod, vGodDivider and tvGodMore take four consecutive slots,
   * 11 to 14. The Room and User fields repeat the same run at slots 15 to 18 and 19 to 22.
   */
  @NonNull
  public final RecyclerView recycleViewGod;

  @NonNull
  public final RecyclerView recycleViewHistory;

  @NonNull
  public final RecyclerView recycleViewRoom;

  @NonNull
  public final RecyclerView recycleViewUser;

  @NonNull
  public final RelativeLayout rlGod;

  @NonNull
  public final RelativeLayout rlNull;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final RelativeLayout rlRoom;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvGodMore;

  @NonNull
  public final TextView tvRoomMore;

  @NonNull
  public final TextView tvUserMore;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View vGodDivider;

  @NonNull
  public final View vRoomDivider;

  @NonNull
  public final View vUserDivider;

  /**
   * All twenty-two views come by position. Several runs share a type: three ImageViews, four
   * RecyclerViews, five RelativeLayouts, three TextViews and three Views. Swapping two of the same
   * type in the subclass's super call therefore still compiles and crosses the fields silently.
   */
  protected IndexActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editQuery,
      ImageView ivBack,
      ImageView ivClose,
      ImageView ivDelete,
      LinearLayout llHistory,
      NestedScrollView nestedscrollview,
      RecyclerView recycleViewGod,
      RecyclerView recycleViewHistory,
      RecyclerView recycleViewRoom,
      RecyclerView recycleViewUser,
      RelativeLayout rlGod,
      RelativeLayout rlNull,
      RelativeLayout rlResult,
      RelativeLayout rlRoom,
      RelativeLayout rlUser,
      LinearLayout toolbar,
      TextView tvGodMore,
      TextView tvRoomMore,
      TextView tvUserMore,
      View vGodDivider,
      View vRoomDivider,
      View vUserDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.llHistory = llHistory;
    this.nestedscrollview = nestedscrollview;
    this.recycleViewGod = recycleViewGod;
    this.recycleViewHistory = recycleViewHistory;
    this.recycleViewRoom = recycleViewRoom;
    this.recycleViewUser = recycleViewUser;
    this.rlGod = rlGod;
    this.rlNull = rlNull;
    this.rlResult = rlResult;
    this.rlRoom = rlRoom;
    this.rlUser = rlUser;
    this.toolbar = toolbar;
    this.tvGodMore = tvGodMore;
    this.tvRoomMore = tvRoomMore;
    this.tvUserMore = tvUserMore;
    this.vGodDivider = vGodDivider;
    this.vRoomDivider = vRoomDivider;
    this.vUserDivider = vUserDivider;
  }

  @NonNull
  public static IndexActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndexActivitySearchBinding>inflateInternal(inflater, R.layout.index_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static IndexActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndexActivitySearchBinding>inflateInternal(inflater, R.layout.index_activity_search, null, false, component);
  }

  public static IndexActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexActivitySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from index_activity_search, and the result of
    // ViewDataBinding.bind is cast to this type.
    return (IndexActivitySearchBinding)bind(component, view, R.layout.index_activity_search);
  }
}
