/*
 * Holds typed, final references to fourteen views of R.layout.activity_preview_2, including an
 * ExoPlayer PlayerView and a ViewPager2, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. The
 * four-argument and two-argument inflate forms call inflateInternal with the layout id, and bind
 * casts what ViewDataBinding.bind returns. ActivityPreview2BindingImpl supplies the views to the
 * protected constructor, which only stores them.
 */
package cn.lornenor.dynamic.databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.exoplayer2.ui.PlayerView;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.activity_preview_2. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityPreview2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView civHead;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFlod;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PlayerView playview;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * View parameters come in the same order as the fields, not in the order of the view slots, so a
   * subclass must pass them in exactly this sequence. _localFieldCount goes to ViewDataBinding;
   * ActivityPreview2BindingImpl passes 0, which matches its onFieldChange that watches nothing.
   */
  protected ActivityPreview2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView civHead,
      ImageView ivComment,
      ImageView ivFlod,
      ImageView ivLike,
      ImageView ivSex,
      LinearLayout llBottom,
      PlayerView playview,
      TextView tvComment,
      TextView tvContent,
      TextView tvFollow,
      TextView tvIndex,
      TextView tvLikeCount,
      TextView tvNickname,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.ivComment = ivComment;
    this.ivFlod = ivFlod;
    this.ivLike = ivLike;
    this.ivSex = ivSex;
    this.llBottom = llBottom;
    this.playview = playview;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvIndex = tvIndex;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.vp2 = vp2;
  }

  /**
   * With attachToRoot true the inflated root is added to root, and the binding is still returned.
   * With a null root, the layout params of the XML root have no parent to be resolved against.
   */
  @NonNull
  public static ActivityPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreview2Binding>inflateInternal(inflater, R.layout.activity_preview_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() in a container
   * itself.
   */
  @NonNull
  public static ActivityPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachment straight to inflateInternal, with the given
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreview2Binding>inflateInternal(inflater, R.layout.activity_preview_2, null, false, component);
  }

  /**
   * The view should come from activity_preview_2. The cast in the two-argument form assumes the
   * binding returned for this layout id matches this type.
   */
  public static ActivityPreview2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreview2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPreview2Binding)bind(component, view, R.layout.activity_preview_2);
  }
}
