/*
 * Exposes the single RecyclerView of item_recommend_room_list as a final typed field, with static
 * factories that inflate the layout or wrap an existing view from it. The overloads without a
 * component argument pass DataBindingUtil's default component on to the overloads that take one.
 * Those overloads give ViewDataBinding the layout id so the framework can build the matching
 * binding.
 */
package cn.lornenor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.item_recommend_room_list. All fields are final and set
 * once in the constructor.
 */
public abstract class ItemRecommendRoomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommendRoom;

  /**
   * Stores the RecyclerView unchecked; _localFieldCount is forwarded for the base class to size
   * its observed-field table.
   */
  protected ItemRecommendRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecommendRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommendRoom = rvRecommendRoom;
  }

  @NonNull
  public static ItemRecommendRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout params; with true the tree is also
    // added to it.
    return ViewDataBinding.<ItemRecommendRoomListBinding>inflateInternal(inflater, R.layout.item_recommend_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent-derived layout params.
    return ViewDataBinding.<ItemRecommendRoomListBinding>inflateInternal(inflater, R.layout.item_recommend_room_list, null, false, component);
  }

  public static ItemRecommendRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendRoomListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_recommend_room_list; the cast assumes that origin.
    return (ItemRecommendRoomListBinding)bind(component, view, R.layout.item_recommend_room_list);
  }
}
