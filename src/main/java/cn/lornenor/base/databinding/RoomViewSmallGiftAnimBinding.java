/*
 * Declares typed handles for room_view_small_gift_anim and the static factories that inflate or
 * attach its binding. rivAvatar is a CircleImageView from the de.hdodenhof library, ivGift is an
 * ImageView, and the three text fields are plain TextViews. Factories without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.room_view_small_gift_anim.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.room_view_small_gift_anim. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomViewSmallGiftAnimBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final CircleImageView rivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Parameters follow the alphabetical order of the field names, so the subclass has to cast its
   * slots in this same order.
   */
  protected RoomViewSmallGiftAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift,
      CircleImageView rivAvatar,
      TextView tvContent,
      TextView tvName,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.rivAvatar = rivAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * With attachToRoot true, the root is added to the parent at once; with false, the parent only
   * provides layout parameters.
   */
  @NonNull
  public static RoomViewSmallGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomViewSmallGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomViewSmallGiftAnimBinding>inflateInternal(inflater, R.layout.room_view_small_gift_anim, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root is detached until the caller adds it.
   */
  @NonNull
  public static RoomViewSmallGiftAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomViewSmallGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomViewSmallGiftAnimBinding>inflateInternal(inflater, R.layout.room_view_small_gift_anim, null, false, component);
  }

  /**
   * Builds the binding around a view that is already the root of this layout.
   */
  public static RoomViewSmallGiftAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomViewSmallGiftAnimBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomViewSmallGiftAnimBinding)bind(component, view, R.layout.room_view_small_gift_anim);
  }
}
