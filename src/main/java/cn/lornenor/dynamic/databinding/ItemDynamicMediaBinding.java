/*
 * Gives typed, final references to the eighteen identified views of the item_dynamic_media layout,
 * plus static entry points that produce a binding either by inflating that layout or by wrapping a
 * view already inflated from it. The inflate and bind overloads without a component argument fill
 * in DataBindingUtil's default component and forward to the overloads that take one. Those
 * overloads hand the layout id to ViewDataBinding so the framework can build the binding for that
 * layout. The constructor is protected, so callers obtain instances through these entry points
 * rather than constructing one themselves.
 */
package cn.lornenor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.DecorationHeadView;
import cn.lornenor.base.widget.ScanTextLayout;
import cn.lornenor.base.widget.SexView;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.item_dynamic_media. All fields are final and set
 * once in the constructor.
 */
public abstract class ItemDynamicMediaBinding extends ViewDataBinding {
  @NonNull
  public final DecorationHeadView civHead;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNicknameMaterial;

  @NonNull
  public final ImageView ivRank;

  /**
   * Typed here as the custom SexView, while the details header exposes its ll_sex view as a plain
   * LinearLayout with separate sex icon and age views inside it.
   */
  @NonNull
  public final SexView llSex;

  @NonNull
  public final RecyclerView rvMedia;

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

  @NonNull
  public final ScanTextLayout tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view argument is stored as given, with no null check; a subclass supplies them from the
   * views it mapped. _localFieldCount goes to ViewDataBinding, which sizes its table of observed
   * local fields from it.
   */
  protected ItemDynamicMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecorationHeadView civHead,
      ImageView ivComment,
      ImageView ivFollow,
      ImageView ivLike,
      ImageView ivMore,
      ImageView ivNicknameMaterial,
      ImageView ivRank,
      SexView llSex,
      RecyclerView rvMedia,
      TextView tvAddress,
      TextView tvComment,
      TextView tvContent,
      TextView tvJoinRoom,
      TextView tvLikeCount,
      TextView tvMore,
      TextView tvMorePoint,
      ScanTextLayout tvNickname,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.ivComment = ivComment;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivNicknameMaterial = ivNicknameMaterial;
    this.ivRank = ivRank;
    this.llSex = llSex;
    this.rvMedia = rvMedia;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvJoinRoom = tvJoinRoom;
    this.tvLikeCount = tvLikeCount;
    this.tvMore = tvMore;
    this.tvMorePoint = tvMorePoint;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDynamicMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app installed one through DataBindingUtil, so
    // most calls pass null down.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params for the inflated root; with
    // true the inflated tree is also added to the parent.
    return ViewDataBinding.<ItemDynamicMediaBinding>inflateInternal(inflater, R.layout.item_dynamic_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same forwarding as the three-argument overload, but the target overload takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view detached and without parent-derived layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<ItemDynamicMediaBinding>inflateInternal(inflater, R.layout.item_dynamic_media, null, false, component);
  }

  public static ItemDynamicMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_dynamic_media; the
    // cast assumes the view really came from that layout.
    return (ItemDynamicMediaBinding)bind(component, view, R.layout.item_dynamic_media);
  }
}
