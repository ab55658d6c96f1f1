/*
 * Holds the views of activity_room_manage_list: an edit label, a back icon, a list and a cancel
 * label. The inflate overloads create the layout, with or without a parent, and bind wraps a view
 * that already holds it. Overloads that take no component fetch DataBindingUtil's default one and
 * forward to the deprecated ones, which call ViewDataBinding. The constructor is protected, so
 * only a subclass supplies the four views.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.activity_room_manage_list. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityRoomManageListBinding extends ViewDataBinding {
  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCancel;

  /**
   * Views come in field order, not index order, so the subclass passes bindings[2], [1], [4] and
   * [3]. edit and tvCancel are both TextViews, so swapping them would compile unnoticed.
   */
  protected ActivityRoomManageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edit,
      ImageView ivBack,
      RecyclerView recyclerview,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
  }

  /**
   * attachToRoot true adds the layout to root; false keeps it detached.
   */
  @NonNull
  public static ActivityRoomManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomManageListBinding>inflateInternal(inflater, R.layout.activity_room_manage_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityRoomManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomManageListBinding>inflateInternal(inflater, R.layout.activity_room_manage_list, null, false, component);
  }

  /**
   * view must be the root of an activity_room_manage_list layout.
   */
  public static ActivityRoomManageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomManageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRoomManageListBinding)bind(component, view, R.layout.activity_room_manage_list);
  }
}
