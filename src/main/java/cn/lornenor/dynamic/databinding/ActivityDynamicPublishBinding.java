/*
 * Holds final references to thirteen views of R.layout.activity_dynamic_publish and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and every
 * bind overload ends in the library's bind with the same id. The library then builds the concrete
 * subclass, which looks up the views and passes them to the protected constructor. The overloads
 * without a component forward to the deprecated ones using DataBindingUtil.getDefaultComponent().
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
 * Typed access to the views of R.layout.activity_dynamic_publish. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityDynamicPublishBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivPublish;

  @NonNull
  public final ImageView ivSelectMedia;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDrag;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, which is 0 for
   * ActivityDynamicPublishBindingImpl. Each view argument lands in the field of the same name, so
   * callers must pass them in this declared order.
   */
  protected ActivityDynamicPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardVideo,
      EditText etContent,
      ImageView ivAt,
      ImageView ivBack,
      TextView ivPublish,
      ImageView ivSelectMedia,
      ImageView ivVideo,
      RecyclerView rvPicture,
      TextView tvContent,
      TextView tvDrag,
      TextView tvSelect,
      TextView tvTextLength,
      TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVideo = cardVideo;
    this.etContent = etContent;
    this.ivAt = ivAt;
    this.ivBack = ivBack;
    this.ivPublish = ivPublish;
    this.ivSelectMedia = ivSelectMedia;
    this.ivVideo = ivVideo;
    this.rvPicture = rvPicture;
    this.tvContent = tvContent;
    this.tvDrag = tvDrag;
    this.tvSelect = tvSelect;
    this.tvTextLength = tvTextLength;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * Inflates the layout with root as parent; the tree is added to root only when attachToRoot is
   * true, and root may be null.
   */
  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicPublishBinding>inflateInternal(inflater, R.layout.activity_dynamic_publish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicPublishBinding>inflateInternal(inflater, R.layout.activity_dynamic_publish, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the result is
   * cast to this type.
   */
  public static ActivityDynamicPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDynamicPublishBinding)bind(component, view, R.layout.activity_dynamic_publish);
  }
}
