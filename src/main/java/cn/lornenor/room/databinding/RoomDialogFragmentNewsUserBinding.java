/*
 * Holds the views of the room_dialog_fragment_news_user layout: a close image, a tab row with two
 * tab labels, a RecyclerView, a SmartRefreshLayout and a CommonEmptyView. Inflate overloads call
 * ViewDataBinding.inflateInternal and bind overloads call ViewDataBinding.bind, both with
 * R.layout.room_dialog_fragment_news_user. They use DataBindingUtil.getDefaultComponent unless a
 * component is supplied.
 */
package cn.lornenor.room.databinding;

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

import cn.lornenor.base.widget.CommonEmptyView;
import cn.lornenor.room.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RoomDialogFragmentNewsUserBinding extends ViewDataBinding {
  /**
   * Both commonEmptyView and recycleView are exposed, and this class sets no visibility on either.
   */
  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * smartRefresh is typed as the third-party SmartRefreshLayout, so refresh listeners are set on
   * this field directly.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTabActive;

  @NonNull
  public final TextView tvTabMengxin;

  /**
   * Stores the seven views without checks, so the argument order must match what the subclass
   * passes.
   */
  protected RoomDialogFragmentNewsUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView commonEmptyView, ImageView ivClose,
      LinearLayout llTabs, RecyclerView recycleView, SmartRefreshLayout smartRefresh,
      TextView tvTabActive, TextView tvTabMengxin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmptyView = commonEmptyView;
    this.ivClose = ivClose;
    this.llTabs = llTabs;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvTabActive = tvTabActive;
    this.tvTabMengxin = tvTabMengxin;
  }

  /**
   * attachToRoot true adds the inflated tree to root. False keeps it detached while still using
   * root for layout parameters.
   */
  @NonNull
  public static RoomDialogFragmentNewsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomDialogFragmentNewsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogFragmentNewsUserBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_news_user, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogFragmentNewsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomDialogFragmentNewsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogFragmentNewsUserBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_news_user, null, false, component);
  }

  public static RoomDialogFragmentNewsUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, assuming view is the root of this layout.
   */
  @Deprecated
  public static RoomDialogFragmentNewsUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomDialogFragmentNewsUserBinding)bind(component, view, R.layout.room_dialog_fragment_news_user);
  }
}
