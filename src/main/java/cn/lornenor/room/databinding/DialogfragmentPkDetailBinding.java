/*
 * Exposes each view of R.layout.dialogfragment_pk_detail as a typed final field, and offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. Every
 * inflate path ends in ViewDataBinding.inflateInternal and every bind path ends in
 * ViewDataBinding.bind, each given this layout's id. A subclass such as
 * DialogfragmentPkDetailBindingImpl looks up the views and hands them to the protected constructor
 * in a fixed positional order. The overloads without a component argument pass the default
 * component from DataBindingUtil.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.dialogfragment_pk_detail. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogfragmentPkDetailBinding extends ViewDataBinding {
  /**
   * Taken from slot 12 of the view array built in DialogfragmentPkDetailBindingImpl, the slot that
   * R.id.civ_left1 maps to. civLeft2 and civLeft3 use slots 14 and 16, and each ivLeft field takes
   * the slot right after its civLeft counterpart (13, 15 and 17).
   */
  @NonNull
  public final ShapeableImageView civLeft1;

  @NonNull
  public final ShapeableImageView civLeft2;

  @NonNull
  public final ShapeableImageView civLeft3;

  @NonNull
  public final ShapeableImageView civLeftRoomCover;

  /**
   * The right side follows the same scheme: civRight1 to civRight3 come from slots 18, 20 and 22,
   * and ivRight1 to ivRight3 come from slots 19, 21 and 23.
   */
  @NonNull
  public final ShapeableImageView civRight1;

  @NonNull
  public final ShapeableImageView civRight2;

  @NonNull
  public final ShapeableImageView civRight3;

  @NonNull
  public final ShapeableImageView civRightRoomCover;

  /**
   * Filled from slot 0 of the mapped array, which holds the root view itself rather than a view
   * found through the id table; R.id.cl_root is not an entry in that table.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLeft1;

  @NonNull
  public final ImageView ivLeft2;

  @NonNull
  public final ImageView ivLeft3;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llMin;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvLeftRoomName;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRightRoomName;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observable objects the binding tracks, and the subclass
   * passes 0. The views are matched purely by position, so the caller's argument order must match
   * this parameter list. Swapping two arguments of the same type, such as two ShapeableImageView
   * slots, still compiles but puts the wrong view in a field.
   */
  protected DialogfragmentPkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView civLeft1,
      ShapeableImageView civLeft2,
      ShapeableImageView civLeft3,
      ShapeableImageView civLeftRoomCover,
      ShapeableImageView civRight1,
      ShapeableImageView civRight2,
      ShapeableImageView civRight3,
      ShapeableImageView civRightRoomCover,
      ConstraintLayout clRoot,
      ImageView ivBg,
      ImageView ivLeft1,
      ImageView ivLeft2,
      ImageView ivLeft3,
      ImageView ivRight1,
      ImageView ivRight2,
      ImageView ivRight3,
      ImageView ivThumb,
      LinearLayout llMin,
      SeekBar seekBar,
      TextView tvBlue,
      TextView tvLeftRoomName,
      TextView tvRed,
      TextView tvRightRoomName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civLeft1 = civLeft1;
    this.civLeft2 = civLeft2;
    this.civLeft3 = civLeft3;
    this.civLeftRoomCover = civLeftRoomCover;
    this.civRight1 = civRight1;
    this.civRight2 = civRight2;
    this.civRight3 = civRight3;
    this.civRightRoomCover = civRightRoomCover;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivLeft1 = ivLeft1;
    this.ivLeft2 = ivLeft2;
    this.ivLeft3 = ivLeft3;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.ivThumb = ivThumb;
    this.llMin = llMin;
    this.seekBar = seekBar;
    this.tvBlue = tvBlue;
    this.tvLeftRoomName = tvLeftRoomName;
    this.tvRed = tvRed;
    this.tvRightRoomName = tvRightRoomName;
    this.tvTime = tvTime;
  }

  /**
   * Inflates under root and adds the result to it only when attachToRoot is true. When root is
   * null, nothing can be attached whatever attachToRoot says.
   */
  @NonNull
  public static DialogfragmentPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component object. Passing
   * R.layout.dialogfragment_pk_detail is what makes inflateInternal produce a binding for this
   * layout.
   */
  @NonNull
  @Deprecated
  public static DialogfragmentPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentPkDetailBinding>inflateInternal(inflater, R.layout.dialogfragment_pk_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so LayoutInflater does not turn the root's layout_
   * attributes into layout parameters. The caller adds the returned root to a container itself.
   */
  @NonNull
  public static DialogfragmentPkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentPkDetailBinding>inflateInternal(inflater, R.layout.dialogfragment_pk_detail, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one,
   * and uses the default component.
   */
  public static DialogfragmentPkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentPkDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogfragmentPkDetailBinding)bind(component, view, R.layout.dialogfragment_pk_detail);
  }
}
