/*
 * Exposes the single RecyclerView of item_recommend_party_list as a final typed field, with static
 * factories that inflate the layout or wrap an existing view from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the ones that take it. Those
 * overloads give ViewDataBinding the layout id so the framework can build the matching binding.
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
 * Typed access to the views of R.layout.item_recommend_party_list. All fields are final and set
 * once in the constructor.
 */
public abstract class ItemRecommendPartyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The RecyclerView is stored as passed; _localFieldCount is forwarded to size the base class's
   * observed-field table.
   */
  protected ItemRecommendPartyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ItemRecommendPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to the parent; false uses the parent only for
    // layout params.
    return ViewDataBinding.<ItemRecommendPartyListBinding>inflateInternal(inflater, R.layout.item_recommend_party_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendPartyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent-derived layout params and is returned detached.
    return ViewDataBinding.<ItemRecommendPartyListBinding>inflateInternal(inflater, R.layout.item_recommend_party_list, null, false, component);
  }

  public static ItemRecommendPartyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendPartyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from item_recommend_party_list; the cast relies on
    // the view coming from that layout.
    return (ItemRecommendPartyListBinding)bind(component, view, R.layout.item_recommend_party_list);
  }
}
