/*
 * Gives typed, final references to the twenty-four views of the layout_header_dynamic_details
 * layout, its ConstraintLayout root included, plus static factories that inflate the layout or
 * wrap an already inflated view. The overloads without a component argument pass DataBindingUtil's
 * default component to the ones that take one. Those hand the layout id to ViewDataBinding so the
 * framework can build the matching binding. Unlike the item bindings, this one exposes the root
 * itself as a field, so callers reach the whole header through clDetailLayout as well as through
 * getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.DecorationHeadView;
import cn.lornenor.base.widget.ScanTextLayout;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.layout_header_dynamic_details. All fields are final and set
 * once in the constructor.
 */
public abstract class LayoutHeaderDynamicDetailsBinding extends ViewDataBinding {
  /**
   * One of two image containers; cardPictureList holds the RecyclerView of media, while this card
   * holds the single ivMedia image with its ivVideo and tvVideoTime views.
   */
  @NonNull
  public final CardView cardPicture;

  @NonNull
  public final CardView cardPictureList;

  @NonNull
  public final DecorationHeadView civHead;

  /**
   * Receives the root view (slot 0 in the mapping), so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clDetailLayout;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivNicknameMaterial;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVideo;

  /**
   * A plain LinearLayout here, holding the separate ivSex and tvAge views; the media item layout
   * uses a SexView for its ll_sex instead.
   */
  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Distinct from tvComment; both exist in this header and map to separate slots.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoinRoom;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final ScanTextLayout tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * The twenty-four views arrive in field-name order and are stored unchecked; _localFieldCount is
   * forwarded for the base class to size its observed-field table.
   */
  protected LayoutHeaderDynamicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPicture,
      CardView cardPictureList,
      DecorationHeadView civHead,
      ConstraintLayout clDetailLayout,
      ImageView ivComment,
      ImageView ivFollow,
      ImageView ivLike,
      ImageView ivMedia,
      ImageView ivNicknameMaterial,
      ImageView ivRank,
      ImageView ivSex,
      ImageView ivVideo,
      LinearLayout llSex,
      RecyclerView rvMedia,
      TextView tvAddress,
      TextView tvAge,
      TextView tvComment,
      TextView tvCommentNum,
      TextView tvContent,
      TextView tvJoinRoom,
      TextView tvLikeCount,
      ScanTextLayout tvNickname,
      TextView tvTime,
      TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPicture = cardPicture;
    this.cardPictureList = cardPictureList;
    this.civHead = civHead;
    this.clDetailLayout = clDetailLayout;
    this.ivComment = ivComment;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivMedia = ivMedia;
    this.ivNicknameMaterial = ivNicknameMaterial;
    this.ivRank = ivRank;
    this.ivSex = ivSex;
    this.ivVideo = ivVideo;
    this.llSex = llSex;
    this.rvMedia = rvMedia;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvJoinRoom = tvJoinRoom;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvVideoTime = tvVideoTime;
  }

  @NonNull
  public static LayoutHeaderDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated
    // header is also added to it.
    return ViewDataBinding.<LayoutHeaderDynamicDetailsBinding>inflateInternal(inflater, R.layout.layout_header_dynamic_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent-derived layout params.
    return ViewDataBinding.<LayoutHeaderDynamicDetailsBinding>inflateInternal(inflater, R.layout.layout_header_dynamic_details, null, false, component);
  }

  public static LayoutHeaderDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderDynamicDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated from layout_header_dynamic_details; the cast assumes it came from that
    // layout.
    return (LayoutHeaderDynamicDetailsBinding)bind(component, view, R.layout.layout_header_dynamic_details);
  }
}
