/*
 * Holds the views of activity_room_black_list: a back icon, edit and finish labels, an add row,
 * and a refreshable list. inflate creates the layout, optionally under a parent, and bind wraps a
 * view that already holds it. Overloads lacking a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated ones, which reach ViewDataBinding. The protected
 * constructor lets only a subclass supply the six views.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.activity_room_black_list. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityRoomBlackListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFinish;

  /**
   * Arguments follow field order, so the subclass passes bindings[1], [4], [6], [5], [2] and [3].
   * Swapping the two TextViews would still compile and mislabel them.
   */
  protected ActivityRoomBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout llAdd,
      RecyclerView recyclerview,
      SmartRefreshLayout smartRefresh,
      TextView tvEdit,
      TextView tvFinish) {
    // Passes localFieldCount up; 0 from the subclass means there are no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAdd = llAdd;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.tvEdit = tvEdit;
    this.tvFinish = tvFinish;
  }

  /**
   * attachToRoot true adds the layout to root; false lets root shape only the layout parameters.
   */
  @NonNull
  public static ActivityRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomBlackListBinding>inflateInternal(inflater, R.layout.activity_room_black_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomBlackListBinding>inflateInternal(inflater, R.layout.activity_room_black_list, null, false, component);
  }

  /**
   * view must be the root of an activity_room_black_list layout.
   */
  public static ActivityRoomBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomBlackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRoomBlackListBinding)bind(component, view, R.layout.activity_room_black_list);
  }
}
