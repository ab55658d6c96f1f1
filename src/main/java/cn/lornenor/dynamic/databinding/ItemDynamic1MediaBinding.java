/*
 * Exposes twenty-one views of the item_dynamic_1_media layout as public final fields. They range
 * from a CardView and several ImageViews to TextViews and the DecorationHeadView, SexView and
 * ScanTextLayout widgets. Static factories either inflate that layout or bind to a tree already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_dynamic_1_media. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass those calls build supplies the
 * views as constructor arguments.
 */
package cn.lornenor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.lornenor.base.widget.DecorationHeadView;
import cn.lornenor.base.widget.ScanTextLayout;
import cn.lornenor.base.widget.SexView;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.item_dynamic_1_media. All fields are final and set
 * once in the constructor.
 */
public abstract class ItemDynamic1MediaBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final DecorationHeadView civHead;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNicknameMaterial;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Declared as SexView, not as a layout class.
   */
  @NonNull
  public final SexView llSex;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoinRoom;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMorePoint;

  /**
   * Declared as ScanTextLayout rather than TextView, unlike the other tv fields.
   */
  @NonNull
  public final ScanTextLayout tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Takes twenty-one views in alphabetical field order, and a subclass must pass each one in
   * exactly this position. Several neighbours share a type, eight ImageViews and nine TextViews,
   * so a swap would still compile.
   */
  protected ItemDynamic1MediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card,
      DecorationHeadView civHead,
      ImageView ivComment,
      ImageView ivFollow,
      ImageView ivLike,
      ImageView ivMedia,
      ImageView ivMore,
      ImageView ivNicknameMaterial,
      ImageView ivRank,
      ImageView ivVideo,
      SexView llSex,
      TextView tvAddress,
      TextView tvComment,
      TextView tvContent,
      TextView tvJoinRoom,
      TextView tvLikeCount,
      TextView tvMore,
      TextView tvMorePoint,
      ScanTextLayout tvNickname,
      TextView tvTime,
      TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.civHead = civHead;
    this.ivComment = ivComment;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivMedia = ivMedia;
    this.ivMore = ivMore;
    this.ivNicknameMaterial = ivNicknameMaterial;
    this.ivRank = ivRank;
    this.ivVideo = ivVideo;
    this.llSex = llSex;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvJoinRoom = tvJoinRoom;
    this.tvLikeCount = tvLikeCount;
    this.tvMore = tvMore;
    this.tvMorePoint = tvMorePoint;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ItemDynamic1MediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload is the one the non-deprecated one delegates to, and the layout id it
   * passes to inflateInternal is fixed.
   */
  @NonNull
  @Deprecated
  public static ItemDynamic1MediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamic1MediaBinding>inflateInternal(inflater, R.layout.item_dynamic_1_media, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static ItemDynamic1MediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemDynamic1MediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamic1MediaBinding>inflateInternal(inflater, R.layout.item_dynamic_1_media, null, false, component);
  }

  /**
   * For a view already inflated from item_dynamic_1_media; the ViewDataBinding found for that
   * layout id is cast to this type.
   */
  public static ItemDynamic1MediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit component and passes it straight to
   * ViewDataBinding.bind.
   */
  @Deprecated
  public static ItemDynamic1MediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDynamic1MediaBinding)bind(component, view, R.layout.item_dynamic_1_media);
  }
}
