/*
 * Declares typed access to the item_dynamic_4_media_group layout through ten view fields,
 * including a RecyclerView named rvMedia, plus static factories. The inflate overloads inflate
 * R.layout.item_dynamic_4_media_group through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor, whose parameter order it must follow.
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

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.item_dynamic_4_media_group. All fields are final and set
 * once in the constructor.
 */
public abstract class ItemDynamic4MediaGroupBinding extends ViewDataBinding {
  @NonNull
  public final DecorationHeadView civHead;

  @NonNull
  public final ImageView ivNicknameMaterial;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSex;

  /**
   * The only RecyclerView in this binding. Any adapter or layout manager must be set by the
   * caller, because nothing here configures it.
   */
  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMorePoint;

  /**
   * The view for R.id.tv_nickname is held as a ScanTextLayout rather than a TextView.
   */
  @NonNull
  public final ScanTextLayout tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores each view as given. Same-typed parameters such as tvContent, tvMore and tvMorePoint can
   * be swapped without a compile error, so the subclass's casts must keep this order.
   * _localFieldCount is passed to ViewDataBinding.
   */
  protected ItemDynamic4MediaGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecorationHeadView civHead,
      ImageView ivNicknameMaterial,
      ImageView ivRank,
      ImageView ivSex,
      RecyclerView rvMedia,
      TextView tvContent,
      TextView tvMore,
      TextView tvMorePoint,
      ScanTextLayout tvNickname,
      TextView tvTime) {
    // Must precede the field assignments. It sets up the base binding for _root.
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.ivNicknameMaterial = ivNicknameMaterial;
    this.ivRank = ivRank;
    this.ivSex = ivSex;
    this.rvMedia = rvMedia;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvMorePoint = tvMorePoint;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDynamic4MediaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root only provides layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamic4MediaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_dynamic_4_media_group and returns its binding cast to this type.
    return ViewDataBinding.<ItemDynamic4MediaGroupBinding>inflateInternal(inflater, R.layout.item_dynamic_4_media_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamic4MediaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the root to a container to give it layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamic4MediaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same path as the single-argument overload.
    return ViewDataBinding.<ItemDynamic4MediaGroupBinding>inflateInternal(inflater, R.layout.item_dynamic_4_media_group, null, false, component);
  }

  public static ItemDynamic4MediaGroupBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamic4MediaGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_dynamic_4_media_group.
    return (ItemDynamic4MediaGroupBinding)bind(component, view, R.layout.item_dynamic_4_media_group);
  }
}
