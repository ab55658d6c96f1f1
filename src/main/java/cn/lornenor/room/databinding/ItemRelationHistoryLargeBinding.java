/*
 * Gives typed access to the eight views of the item_relation_history_large layout, either by
 * inflating that layout or by binding a view that already contains it. Each inflate overload
 * funnels into ViewDataBinding.inflateInternal with R.layout.item_relation_history_large, and each
 * bind overload funnels into ViewDataBinding.bind with the same id. Overloads that lack a
 * component use DataBindingUtil.getDefaultComponent. The constructor fills the final fields once,
 * from a subclass that has already found the views.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemRelationHistoryLargeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * ivAvatar is typed as the Material library's ShapeableImageView rather than a plain ImageView,
   * so shape-appearance calls can be made on this field directly.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvLeftDays;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRelationName;

  @NonNull
  public final TextView tvRelationTag;

  protected ItemRelationHistoryLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ShapeableImageView ivAvatar,
      ImageView ivCardBg, TextView tvIntimacy, TextView tvLeftDays, TextView tvNickname,
      TextView tvRelationName, TextView tvRelationTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivAvatar = ivAvatar;
    this.ivCardBg = ivCardBg;
    this.tvIntimacy = tvIntimacy;
    this.tvLeftDays = tvLeftDays;
    this.tvNickname = tvNickname;
    this.tvRelationName = tvRelationName;
    this.tvRelationTag = tvRelationTag;
  }

  /**
   * With attachToRoot true the new tree is added to root. Pass false when the container adds the
   * view itself, as a RecyclerView does.
   */
  @NonNull
  public static ItemRelationHistoryLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelationHistoryLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationHistoryLargeBinding>inflateInternal(inflater, R.layout.item_relation_history_large, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the returned root is detached and takes no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemRelationHistoryLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelationHistoryLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRelationHistoryLargeBinding>inflateInternal(inflater, R.layout.item_relation_history_large, null, false, component);
  }

  /**
   * Use this on a view that is already the root of item_relation_history_large; the result is cast
   * to this type.
   */
  public static ItemRelationHistoryLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationHistoryLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRelationHistoryLargeBinding)bind(component, view, R.layout.item_relation_history_large);
  }
}
