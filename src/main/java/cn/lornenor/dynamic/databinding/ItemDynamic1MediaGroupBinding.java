/*
 * Declares typed access to the item_dynamic_1_media_group layout through thirteen view fields, one
 * constructor and static factories. The inflate overloads inflate
 * R.layout.item_dynamic_1_media_group through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views, so the
 * parameter order here must match the order of its casts.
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

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.item_dynamic_1_media_group. All fields are final and set
 * once in the constructor.
 */
public abstract class ItemDynamic1MediaGroupBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final DecorationHeadView civHead;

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

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMorePoint;

  /**
   * The view for R.id.tv_nickname is held as a ScanTextLayout, not a TextView.
   */
  @NonNull
  public final ScanTextLayout tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Each view argument is stored as given. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and ItemDynamic1MediaGroupBindingImpl passes 0. Arguments are
   * positional, so swapping two views of the same type, such as tvMore and tvMorePoint, still
   * compiles but binds the wrong view.
   */
  protected ItemDynamic1MediaGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card,
      DecorationHeadView civHead,
      ImageView ivMedia,
      ImageView ivNicknameMaterial,
      ImageView ivRank,
      ImageView ivSex,
      ImageView ivVideo,
      TextView tvContent,
      TextView tvMore,
      TextView tvMorePoint,
      ScanTextLayout tvNickname,
      TextView tvTime,
      TextView tvVideoTime) {
    // Must run before the fields are set, as Java requires. It sets up the base binding for _root.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.civHead = civHead;
    this.ivMedia = ivMedia;
    this.ivNicknameMaterial = ivNicknameMaterial;
    this.ivRank = ivRank;
    this.ivSex = ivSex;
    this.ivVideo = ivVideo;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvMorePoint = tvMorePoint;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root view is not
   * added to it. With true, it is added.
   */
  @NonNull
  public static ItemDynamic1MediaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamic1MediaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type. The component
    // is passed through for binding adapters.
    return ViewDataBinding.<ItemDynamic1MediaGroupBinding>inflateInternal(inflater, R.layout.item_dynamic_1_media_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamic1MediaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container, and the caller
    // must add it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamic1MediaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, which is the same path as the single-argument
    // overload.
    return ViewDataBinding.<ItemDynamic1MediaGroupBinding>inflateInternal(inflater, R.layout.item_dynamic_1_media_group, null, false, component);
  }

  public static ItemDynamic1MediaGroupBinding bind(@NonNull View view) {
    // Returns the binding for a view that is already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamic1MediaGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from item_dynamic_1_media_group.
    return (ItemDynamic1MediaGroupBinding)bind(component, view, R.layout.item_dynamic_1_media_group);
  }
}
