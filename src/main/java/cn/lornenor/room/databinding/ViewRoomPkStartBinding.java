/*
 * Exposes five views of the start layout as public final fields: an animation ImageView and, for a
 * left and a right side, a Material ShapeableImageView avatar and a name TextView. Static
 * factories either inflate R.layout.view_room_pk_start or bind an existing tree from it. Each
 * factory ends in ViewDataBinding's inflateInternal or bind with that layout id, which yields the
 * subclass registered for the layout.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.view_room_pk_start. All fields are final and set
 * once in the constructor.
 */
public abstract class ViewRoomPkStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnimRoomPkStart;

  @NonNull
  public final ShapeableImageView ivAvatarRoomPkStartLeft;

  @NonNull
  public final ShapeableImageView ivAvatarRoomPkStartRight;

  @NonNull
  public final TextView tvNameRoomPkStartLeft;

  @NonNull
  public final TextView tvNameRoomPkStartRight;

  /**
   * The subclass hands over the five views already cast, in this order: animation first, then left
   * and right avatars, then left and right names. Each is stored once.
   */
  protected ViewRoomPkStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnimRoomPkStart,
      ShapeableImageView ivAvatarRoomPkStartLeft,
      ShapeableImageView ivAvatarRoomPkStartRight,
      TextView tvNameRoomPkStartLeft,
      TextView tvNameRoomPkStartRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnimRoomPkStart = ivAnimRoomPkStart;
    this.ivAvatarRoomPkStartLeft = ivAvatarRoomPkStartLeft;
    this.ivAvatarRoomPkStartRight = ivAvatarRoomPkStartRight;
    this.tvNameRoomPkStartLeft = tvNameRoomPkStartLeft;
    this.tvNameRoomPkStartRight = tvNameRoomPkStartRight;
  }

  /**
   * Supplies DataBindingUtil's default component. attachToRoot true adds the new tree to root;
   * false lets root only shape layout parameters.
   */
  @NonNull
  public static ViewRoomPkStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout id with the caller's root, flag and component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ViewRoomPkStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRoomPkStartBinding>inflateInternal(inflater, R.layout.view_room_pk_start, root, attachToRoot, component);
  }

  /**
   * Inflates with root null and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ViewRoomPkStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same parentless inflation, with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ViewRoomPkStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRoomPkStartBinding>inflateInternal(inflater, R.layout.view_room_pk_start, null, false, component);
  }

  /**
   * Adopts a tree already inflated from view_room_pk_start, using the default component.
   */
  public static ViewRoomPkStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is keyed by view_room_pk_start and the result is cast to this type, so a view from
   * another layout does not fit here.
   */
  @Deprecated
  public static ViewRoomPkStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewRoomPkStartBinding)bind(component, view, R.layout.view_room_pk_start);
  }
}
