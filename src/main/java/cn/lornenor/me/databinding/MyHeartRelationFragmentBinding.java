/*
 * Holds typed references to four views with ids in my_heart_relation_fragment: a text view, a
 * linear layout, a recycler view and a SmartRefreshLayout. It also builds bindings for that
 * layout. Inflating goes through inflateInternal with R.layout.my_heart_relation_fragment, and
 * attaching to an existing view goes through ViewDataBinding.bind with the same id. Overloads
 * lacking a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.my_heart_relation_fragment. All fields are final and set
 * once in the constructor.
 */
public abstract class MyHeartRelationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView rvWish;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Parameters follow field-name order, not layout order. MyHeartRelationFragmentBindingImpl
   * matches each one to its slot.
   */
  protected MyHeartRelationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAll,
      LinearLayout llAll,
      RecyclerView rvWish,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.llAll = llAll;
    this.rvWish = rvWish;
    this.srl = srl;
  }

  @NonNull
  public static MyHeartRelationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use when a parent container is known, so its layout params apply to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyHeartRelationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component, which the three-argument overload fills with the default one.
    return ViewDataBinding.<MyHeartRelationFragmentBinding>inflateInternal(inflater, R.layout.my_heart_relation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyHeartRelationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyHeartRelationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached for the
    // caller to place.
    return ViewDataBinding.<MyHeartRelationFragmentBinding>inflateInternal(inflater, R.layout.my_heart_relation_fragment, null, false, component);
  }

  public static MyHeartRelationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyHeartRelationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from my_heart_relation_fragment,
    // because the result is cast to this type.
    return (MyHeartRelationFragmentBinding)bind(component, view, R.layout.my_heart_relation_fragment);
  }
}
