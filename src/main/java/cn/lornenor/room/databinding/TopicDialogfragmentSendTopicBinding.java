/*
 * Exposes six views of the send-topic dialog layout as public final fields: an EditText for
 * content, three ImageViews (price down, price up and ivDown1) and TextViews for the price and for
 * publishing. Static factories create an instance by inflating
 * R.layout.topic_dialogfragment_send_topic or by binding an existing tree. Every factory routes
 * through ViewDataBinding, which supplies the subclass registered for that layout.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.topic_dialogfragment_send_topic. All fields are final and set
 * once in the constructor.
 */
public abstract class TopicDialogfragmentSendTopicBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBtnPriceDown;

  @NonNull
  public final ImageView ivBtnPriceUp;

  @NonNull
  public final ImageView ivDown1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublish;

  /**
   * The subclass passes the six views already cast, in this parameter order; each is stored once
   * and never reassigned.
   */
  protected TopicDialogfragmentSendTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      ImageView ivBtnPriceDown,
      ImageView ivBtnPriceUp,
      ImageView ivDown1,
      TextView tvPrice,
      TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBtnPriceDown = ivBtnPriceDown;
    this.ivBtnPriceUp = ivBtnPriceUp;
    this.ivDown1 = ivDown1;
    this.tvPrice = tvPrice;
    this.tvPublish = tvPublish;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot true attaches the new tree to root;
   * false uses root only for layout parameters.
   */
  @NonNull
  public static TopicDialogfragmentSendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed; only the inflater, root, attach flag and component vary.
   */
  @NonNull
  @Deprecated
  public static TopicDialogfragmentSendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicDialogfragmentSendTopicBinding>inflateInternal(inflater, R.layout.topic_dialogfragment_send_topic, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent (null, false); the caller must place the returned root view in a
   * container.
   */
  @NonNull
  public static TopicDialogfragmentSendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same parentless inflation, with an explicit component.
   */
  @NonNull
  @Deprecated
  public static TopicDialogfragmentSendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopicDialogfragmentSendTopicBinding>inflateInternal(inflater, R.layout.topic_dialogfragment_send_topic, null, false, component);
  }

  /**
   * Adopts a tree already inflated from this layout, using the default component.
   */
  public static TopicDialogfragmentSendTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicDialogfragmentSendTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must belong to topic_dialogfragment_send_topic.
    return (TopicDialogfragmentSendTopicBinding)bind(component, view, R.layout.topic_dialogfragment_send_topic);
  }
}
