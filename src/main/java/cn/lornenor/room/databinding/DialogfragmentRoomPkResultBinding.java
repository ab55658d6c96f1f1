/*
 * Holds typed references to the views of R.layout.dialogfragment_room_pk_result and offers static
 * factories that inflate the layout or bind an existing view. The inflate and bind methods without
 * a component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call ViewDataBinding with this layout's id. A concrete subclass passes the nine
 * views through the protected constructor.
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
 * Typed access to the views of R.layout.dialogfragment_room_pk_result. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogfragmentRoomPkResultBinding extends ViewDataBinding {
  /**
   * A Material ShapeableImageView, which can clip the image it shows to a shape appearance.
   */
  @NonNull
  public final ShapeableImageView civLeftRoomCover;

  @NonNull
  public final ShapeableImageView civRightRoomCover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLeftRoomName;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRightRoomName;

  @NonNull
  public final TextView tvRightScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order. Every view after the two covers and ivClose is a TextView,
   * so two of them passed in swapped positions still compile.
   */
  protected DialogfragmentRoomPkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView civLeftRoomCover,
      ShapeableImageView civRightRoomCover,
      ImageView ivClose,
      TextView tvLeftRoomName,
      TextView tvLeftScore,
      TextView tvResult,
      TextView tvRightRoomName,
      TextView tvRightScore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civLeftRoomCover = civLeftRoomCover;
    this.civRightRoomCover = civRightRoomCover;
    this.ivClose = ivClose;
    this.tvLeftRoomName = tvLeftRoomName;
    this.tvLeftScore = tvLeftScore;
    this.tvResult = tvResult;
    this.tvRightRoomName = tvRightRoomName;
    this.tvRightScore = tvRightScore;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root at once; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogfragmentRoomPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentRoomPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated root, typed by the explicit type
    // argument.
    return ViewDataBinding.<DialogfragmentRoomPkResultBinding>inflateInternal(inflater, R.layout.dialogfragment_room_pk_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogfragmentRoomPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentRoomPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the tree standalone.
    return ViewDataBinding.<DialogfragmentRoomPkResultBinding>inflateInternal(inflater, R.layout.dialogfragment_room_pk_result, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, using the default component.
   */
  public static DialogfragmentRoomPkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentRoomPkResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by layout id, and the cast narrows it to this
    // type.
    return (DialogfragmentRoomPkResultBinding)bind(component, view, R.layout.dialogfragment_room_pk_result);
  }
}
