/*
 * Exposes the query field, result list and its refresh wrapper from the room_activity_add layout
 * as typed fields, plus the static factories that produce them. The inflate overloads build the
 * views from that layout, under a parent or detached. bind wraps a view that already exists. All
 * routes end in ViewDataBinding and cast to this type, so callers read etQuery, rlSearch and
 * srlSearchUserRefresh directly instead of looking views up by id.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_activity_add. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomActivityAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuery;

  @NonNull
  public final RecyclerView rlSearch;

  @NonNull
  public final SmartRefreshLayout srlSearchUserRefresh;

  /**
   * Views come in field-name order; the subclass maps them from slots 1, 3 and 2.
   */
  protected RoomActivityAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etQuery,
      RecyclerView rlSearch,
      SmartRefreshLayout srlSearchUserRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuery = etQuery;
    this.rlSearch = rlSearch;
    this.srlSearchUserRefresh = srlSearchUserRefresh;
  }

  @NonNull
  public static RoomActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the three-argument overload passes the default one here.
   */
  @NonNull
  @Deprecated
  public static RoomActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomActivityAddBinding>inflateInternal(inflater, R.layout.room_activity_add, root, attachToRoot, component);
  }

  @NonNull
  public static RoomActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomActivityAddBinding>inflateInternal(inflater, R.layout.room_activity_add, null, false, component);
  }

  /**
   * Wraps an already inflated room_activity_add view using the default component.
   */
  public static RoomActivityAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomActivityAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomActivityAddBinding)bind(component, view, R.layout.room_activity_add);
  }
}
