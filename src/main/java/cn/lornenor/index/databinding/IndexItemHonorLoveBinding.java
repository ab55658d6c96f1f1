/*
 * Holds typed, non-null references to the thirteen views of the index_item_honor_love layout,
 * along with the static factories that create them. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default one. They then call the overloads that pass it on to
 * ViewDataBinding. The two-argument inflate always inflates with no parent. The protected
 * constructor is the only place the final fields are set, in parameter order.
 */
package cn.lornenor.index.databinding;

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

import cn.lornenor.index.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class IndexItemHonorLoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActiveLevel;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMlevel;

  @NonNull
  public final ImageView ivNobility;

  /**
   * ivReceiver and ivSender are ShapeableImageView fields, unlike the plain ImageView fields, so
   * callers can use that class's API on them without a cast.
   */
  @NonNull
  public final ShapeableImageView ivReceiver;

  @NonNull
  public final ShapeableImageView ivSender;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTime;

  protected IndexItemHonorLoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActiveLevel, ImageView ivGift, ImageView ivLevel, ImageView ivMlevel,
      ImageView ivNobility, ShapeableImageView ivReceiver, ShapeableImageView ivSender,
      LinearLayout llInfo, TextView tvAction, TextView tvGiftCount, TextView tvRoomName,
      TextView tvSenderName, TextView tvTime) {
    // The component, root and observed-field count go to ViewDataBinding before the thirteen
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActiveLevel = ivActiveLevel;
    this.ivGift = ivGift;
    this.ivLevel = ivLevel;
    this.ivMlevel = ivMlevel;
    this.ivNobility = ivNobility;
    this.ivReceiver = ivReceiver;
    this.ivSender = ivSender;
    this.llInfo = llInfo;
    this.tvAction = tvAction;
    this.tvGiftCount = tvGiftCount;
    this.tvRoomName = tvRoomName;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static IndexItemHonorLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.component_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IndexItemHonorLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates index_item_honor_love into root, attaching it only when
    // attachToRoot is true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<IndexItemHonorLoveBinding>inflateInternal(inflater, R.layout.index_item_honor_love, root, attachToRoot, component);
  }

  @NonNull
  public static IndexItemHonorLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.component_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IndexItemHonorLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached for the caller to
    // place.
    return ViewDataBinding.<IndexItemHonorLoveBinding>inflateInternal(inflater, R.layout.index_item_honor_love, null, false, component);
  }

  @NonNull
  public static IndexItemHonorLoveBinding bind(@NonNull View view) {
    // The view passed in must be the root of a tree inflated from index_item_honor_love.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static IndexItemHonorLoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is narrowed to this type by the cast.
    return (IndexItemHonorLoveBinding)bind(component, view, R.layout.index_item_honor_love);
  }
}
