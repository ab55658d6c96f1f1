/*
 * Holds the views of the common-terms screen (back button, sort bar, two lists and add button) and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * Every factory passes either the supplied component or DataBindingUtil's default one, which is
 * null unless set, down to ViewDataBinding.
 */
package cn.lornenor.news.databinding;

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

import cn.lornenor.news.R;

/**
 * Typed access to the views of R.layout.activity_common_terms. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityCommonTermsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvAdd;

  /**
   * Takes views the subclass has already located; the first three arguments pass straight to
   * ViewDataBinding.
   */
  protected ActivityCommonTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout llSort,
      RecyclerView recyclerView,
      RecyclerView recyclerView2,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llSort = llSort;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tvAdd = tvAdd;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false root only supplies the layout
   * params for its top view.
   */
  @NonNull
  public static ActivityCommonTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_common_terms through ViewDataBinding, which returns the binding tied to
    // the new root view.
    return ViewDataBinding.<ActivityCommonTermsBinding>inflateInternal(inflater, R.layout.activity_common_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view's XML layout params take effect only once a caller
    // adds it to a container.
    return ViewDataBinding.<ActivityCommonTermsBinding>inflateInternal(inflater, R.layout.activity_common_terms, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_common_terms instead of inflating a new one.
   */
  public static ActivityCommonTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonTermsBinding)bind(component, view, R.layout.activity_common_terms);
  }
}
