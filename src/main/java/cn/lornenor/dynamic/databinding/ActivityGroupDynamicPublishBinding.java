/*
 * Provides final references to nine views of R.layout.activity_group_dynamic_publish, among them
 * an EditText, a RecyclerView and a CardView, together with static factories. Inflate overloads
 * build the tree with ViewDataBinding.inflateInternal for this layout id, and bind overloads wrap
 * an existing tree. The library then creates the concrete subclass, which finds the views and
 * passes them to the protected constructor. Factories without a component forward to deprecated
 * overloads with DataBindingUtil.getDefaultComponent().
 */
package cn.lornenor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.activity_group_dynamic_publish. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityGroupDynamicPublishBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivPublish;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvDrag;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Stores the nine views once, in declared parameter order; the concrete subclass supplies 0 for
   * _localFieldCount.
   */
  protected ActivityGroupDynamicPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardVideo,
      EditText etContent,
      ImageView ivBack,
      TextView ivPublish,
      ImageView ivVideo,
      RecyclerView rvPicture,
      TextView tvDrag,
      TextView tvTextLength,
      TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVideo = cardVideo;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivPublish = ivPublish;
    this.ivVideo = ivVideo;
    this.rvPicture = rvPicture;
    this.tvDrag = tvDrag;
    this.tvTextLength = tvTextLength;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * With attachToRoot false, the tree takes root's layout params but stays unattached; root may
   * also be null.
   */
  @NonNull
  public static ActivityGroupDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component as Object to inflateInternal together with the layout id and casts the
   * result.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDynamicPublishBinding>inflateInternal(inflater, R.layout.activity_group_dynamic_publish, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; the caller attaches getRoot() afterwards.
   */
  @NonNull
  public static ActivityGroupDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDynamicPublishBinding>inflateInternal(inflater, R.layout.activity_group_dynamic_publish, null, false, component);
  }

  /**
   * Wraps an already-inflated tree of this layout rather than inflating a new one.
   */
  public static ActivityGroupDynamicPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDynamicPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupDynamicPublishBinding)bind(component, view, R.layout.activity_group_dynamic_publish);
  }
}
