/*
 * Exposes fifteen views of R.layout.activity_group_dynamic_details as final fields, including a
 * DecorationHeadView and a ScanTextLayout, along with static factories for getting a binding. The
 * inflate overloads create the tree through ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads attach to a tree already inflated from it. In both paths the library
 * creates the concrete subclass, which finds the views and supplies them to the protected
 * constructor. Factories without a component argument pass DataBindingUtil.getDefaultComponent()
 * to their deprecated counterparts.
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
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.DecorationHeadView;
import cn.lornenor.base.widget.ScanTextLayout;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.activity_group_dynamic_details. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityGroupDynamicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPicture;

  @NonNull
  public final CardView cardPictureList;

  @NonNull
  public final DecorationHeadView civHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNicknameMaterial;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ScanTextLayout tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Assigns each of the fifteen views to the field of the same name, in declared order. The
   * concrete subclass passes 0 for _localFieldCount since no fields are observed.
   */
  protected ActivityGroupDynamicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPicture,
      CardView cardPictureList,
      DecorationHeadView civHead,
      ImageView ivBack,
      ImageView ivMedia,
      ImageView ivMore,
      ImageView ivNicknameMaterial,
      ImageView ivRank,
      ImageView ivSex,
      ImageView ivVideo,
      RecyclerView rvMedia,
      TextView tvContent,
      ScanTextLayout tvNickname,
      TextView tvTime,
      TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPicture = cardPicture;
    this.cardPictureList = cardPictureList;
    this.civHead = civHead;
    this.ivBack = ivBack;
    this.ivMedia = ivMedia;
    this.ivMore = ivMore;
    this.ivNicknameMaterial = ivNicknameMaterial;
    this.ivRank = ivRank;
    this.ivSex = ivSex;
    this.ivVideo = ivVideo;
    this.rvMedia = rvMedia;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * The tree gets root's layout params when root is non-null and is added to it only if
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityGroupDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking the component as Object; it passes the layout id to inflateInternal and
   * casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_group_dynamic_details, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller must place getRoot() into a window or container.
   */
  @NonNull
  public static ActivityGroupDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_group_dynamic_details, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the library returns this layout's binding for
   * it.
   */
  public static ActivityGroupDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDynamicDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupDynamicDetailsBinding)bind(component, view, R.layout.activity_group_dynamic_details);
  }
}
