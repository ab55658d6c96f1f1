/*
 * Data-binding base for activity_dynamic_details, the post detail screen. It exposes the comment
 * input, the send buttons, the media pager with its indicator, the comment RecyclerView inside a
 * SmartRefreshLayout, and the header icons as typed fields. The detail screen's collectors reach
 * these through the activity's mBinding. The static inflate and bind factories build the concrete
 * binding. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones.
 */
package cn.lornenor.dynamic.databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.activity_dynamic_details. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityDynamicDetailsBinding extends ViewDataBinding {
  /**
   * The reply collector sets this input's text to empty once a comment is posted.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llPluginEmoji;

  @NonNull
  public final LinearLayout rcIndicator;

  @NonNull
  public final ViewPager2 rcViewPager;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * The list collector calls finishLoadMore or finishLoadMoreWithNoMoreData on this layout. The
   * reply collector turns load-more back on after a post.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendChildren;

  @NonNull
  public final TextView tvSendOther;

  /**
   * The parameters follow the field order, which is alphabetical by view id.
   */
  protected ActivityDynamicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment,
      ImageView ivBack,
      ImageView ivEmoji,
      ImageView ivMore,
      LinearLayout llPluginEmoji,
      LinearLayout rcIndicator,
      ViewPager2 rcViewPager,
      RecyclerView rvComment,
      SmartRefreshLayout srl,
      TextView tvSend,
      TextView tvSendChildren,
      TextView tvSendOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivBack = ivBack;
    this.ivEmoji = ivEmoji;
    this.ivMore = ivMore;
    this.llPluginEmoji = llPluginEmoji;
    this.rcIndicator = rcIndicator;
    this.rcViewPager = rcViewPager;
    this.rvComment = rvComment;
    this.srl = srl;
    this.tvSend = tvSend;
    this.tvSendChildren = tvSendChildren;
    this.tvSendOther = tvSendOther;
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dynamic_details and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent and attachToRoot is false, so the returned root view is unattached.
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, null, false, component);
  }

  public static ActivityDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind wraps a view that is already inflated; the cast needs that view to come from this
    // layout.
    return (ActivityDynamicDetailsBinding)bind(component, view, R.layout.activity_dynamic_details);
  }
}
