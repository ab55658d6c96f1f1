/*
 * Holds eleven views of the friend search screen layout: one text field, two lists, three images,
 * two linear containers and three labels. The fields keep the layout's names, such as
 * recycleViewHistory alongside recyclerView. Static factories inflate
 * R.layout.me_activity_search_friend or bind to an existing root, and each reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass returned there fills the
 * fields in constructor order. Callers that pass no component get
 * DataBindingUtil.getDefaultComponent().
 */
package cn.lornenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Typed access to the views of R.layout.me_activity_search_friend. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivitySearchFriendBinding extends ViewDataBinding {
  @NonNull
  public final EditText edText;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView recycleViewHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNumber;

  /**
   * A subclass must pass the views in exactly this order. The two RecyclerView, three ImageView
   * and three TextView parameters share types, so a swap would still compile and would leave a
   * field pointing at the wrong view.
   */
  protected MeActivitySearchFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edText,
      ImageView ivClean,
      ImageView ivDelete,
      ImageView ivNoData,
      LinearLayout llHistory,
      LinearLayout llResult,
      RecyclerView recycleViewHistory,
      RecyclerView recyclerView,
      TextView tvCancel,
      TextView tvNoData,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edText = edText;
    this.ivClean = ivClean;
    this.ivDelete = ivDelete;
    this.ivNoData = ivNoData;
    this.llHistory = llHistory;
    this.llResult = llResult;
    this.recycleViewHistory = recycleViewHistory;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvNoData = tvNoData;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static MeActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; use this form instead of the deprecated four-argument
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, decides the layout parameters of the inflated root; the root is added
    // to it only when attachToRoot is true.
    return ViewDataBinding.<MeActivitySearchFriendBinding>inflateInternal(inflater, R.layout.me_activity_search_friend, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, for callers that add the root themselves,
    // such as an activity setting its content view.
    return ViewDataBinding.<MeActivitySearchFriendBinding>inflateInternal(inflater, R.layout.me_activity_search_friend, null, false, component);
  }

  public static MeActivitySearchFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivitySearchFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of a me_activity_search_friend inflation, and the result is cast
    // to this type.
    return (MeActivitySearchFriendBinding)bind(component, view, R.layout.me_activity_search_friend);
  }
}
