/*
 * Holds the views of activity_room_add_black: a search row with its input, a count label, a
 * refreshable list and a second list. The inflate overloads create the layout, and bind wraps a
 * view that already holds it. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which call into ViewDataBinding. Only a subclass can
 * construct it, and it must hand over the six views already cast.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.activity_room_add_black. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityRoomAddBlackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewSearch;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCount;

  /**
   * Parameter order follows the fields alphabetically, not the index table, so the subclass passes
   * bindings[2], [1], [5], [6], [4] and [3] in that order.
   */
  protected ActivityRoomAddBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      LinearLayout llSearch,
      RecyclerView recycleView,
      RecyclerView recycleViewSearch,
      SmartRefreshLayout smartRefresh,
      TextView tvCount) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.recycleView = recycleView;
    this.recycleViewSearch = recycleViewSearch;
    this.smartRefresh = smartRefresh;
    this.tvCount = tvCount;
  }

  /**
   * attachToRoot true adds the layout to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ActivityRoomAddBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomAddBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomAddBlackBinding>inflateInternal(inflater, R.layout.activity_room_add_black, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomAddBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with no parent that never attaches; the component is forwarded unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomAddBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomAddBlackBinding>inflateInternal(inflater, R.layout.activity_room_add_black, null, false, component);
  }

  public static ActivityRoomAddBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomAddBlackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRoomAddBlackBinding)bind(component, view, R.layout.activity_room_add_black);
  }
}
