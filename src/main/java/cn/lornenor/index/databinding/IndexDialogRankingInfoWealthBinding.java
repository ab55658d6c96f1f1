/*
 * Provides static factories that either inflate R.layout.index_dialog_ranking_info_wealth or bind
 * to a view already inflated from it, and expose a single ImageView. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and delegate, so both inflate paths end in
 * inflateInternal with this layout id. bind casts the ViewDataBinding result to this type.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.index.R;

/**
 * Typed access to the views of R.layout.index_dialog_ranking_info_wealth. All fields are final and set
 * once in the constructor.
 */
public abstract class IndexDialogRankingInfoWealthBinding extends ViewDataBinding {
  /**
   * This is the only view exposed as a field, taken from slot 1 of the subclass's mapped view
   * array.
   */
  @NonNull
  public final ImageView ivDialogClose;

  protected IndexDialogRankingInfoWealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogClose = ivDialogClose;
  }

  @NonNull
  public static IndexDialogRankingInfoWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In this three-argument form the parent supplies layout params, and attachToRoot decides
    // whether the root is added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexDialogRankingInfoWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndexDialogRankingInfoWealthBinding>inflateInternal(inflater, R.layout.index_dialog_ranking_info_wealth, root, attachToRoot, component);
  }

  @NonNull
  public static IndexDialogRankingInfoWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexDialogRankingInfoWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndexDialogRankingInfoWealthBinding>inflateInternal(inflater, R.layout.index_dialog_ranking_info_wealth, null, false, component);
  }

  public static IndexDialogRankingInfoWealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexDialogRankingInfoWealthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from index_dialog_ranking_info_wealth for this cast to
    // hold.
    return (IndexDialogRankingInfoWealthBinding)bind(component, view, R.layout.index_dialog_ranking_info_wealth);
  }
}
