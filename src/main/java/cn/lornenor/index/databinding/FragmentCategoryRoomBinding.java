/*
 * Gives typed access to the three views of R.layout.fragment_category_room: an empty view, the
 * room list and the SmartRefreshLayout around them. It adds static inflate and bind helpers that
 * reach that layout through ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no
 * component is given. FragmentCategoryRoomBindingImpl supplies the views through the protected
 * constructor, and there srl is taken from the root slot.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.CommonEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.index.R;

/**
 * Typed access to the views of R.layout.fragment_category_room. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentCategoryRoomBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final RecyclerView rvRoom;

  /**
   * Filled from slot 0, the layout's root, so this is the same view as getRoot().
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * _localFieldCount is the number of observed fields. FragmentCategoryRoomBindingImpl passes 0.
   */
  protected FragmentCategoryRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView emptyView,
      RecyclerView rvRoom,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvRoom = rvRoom;
    this.srl = srl;
  }

  @NonNull
  public static FragmentCategoryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the view is also
    // added to root.
    return ViewDataBinding.<FragmentCategoryRoomBinding>inflateInternal(inflater, R.layout.fragment_category_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and nothing attached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCategoryRoomBinding>inflateInternal(inflater, R.layout.fragment_category_room, null, false, component);
  }

  public static FragmentCategoryRoomBinding bind(@NonNull View view) {
    // view must already be the root of fragment_category_room.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class.
    return (FragmentCategoryRoomBinding)bind(component, view, R.layout.fragment_category_room);
  }
}
