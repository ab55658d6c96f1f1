/*
 * Holds the two bound parts of the activity_user_relation_history layout: the binding of an
 * included toolbar layout and a RecyclerView. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal, or to the inherited bind, with that layout id and cast the
 * result.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.base.databinding.LayoutToolbarBinding;
import cn.lornenor.room.R;

public abstract class ActivityUserRelationHistoryBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View. The toolbar's views are reached through its own fields,
   * and the subclass drives its rebinds and its lifecycle owner.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * It shows items only after the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvRelationList;

  /**
   * The subclass passes 1 as _localFieldCount, for the toolbar binding it observes.
   */
  protected ActivityUserRelationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding includeToolbar, RecyclerView rvRelationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rvRelationList = rvRelationList;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view stays detached.
   */
  @NonNull
  public static ActivityUserRelationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserRelationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserRelationHistoryBinding>inflateInternal(inflater, R.layout.activity_user_relation_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root view are not applied.
   */
  @NonNull
  public static ActivityUserRelationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserRelationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserRelationHistoryBinding>inflateInternal(inflater, R.layout.activity_user_relation_history, null, false, component);
  }

  /**
   * The view passed in must be the root of an activity_user_relation_history tree.
   */
  @NonNull
  public static ActivityUserRelationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserRelationHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserRelationHistoryBinding)bind(component, view, R.layout.activity_user_relation_history);
  }
}
