/*
 * Exposes the four views of the dialogfragment_paipai_success layout as typed fields: two
 * ShapeableImageViews and two TextViews. The layout has no bindable variables. The static
 * factories either inflate that layout or bind an existing view of it through ViewDataBinding,
 * which builds the concrete subclass and supplies the views to the protected constructor.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Declares no variables, so anything shown in these views is set by callers through the public
 * fields.
 */
public abstract class DialogfragmentPaipaiSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatarLeft;

  @NonNull
  public final ShapeableImageView ivAvatarRight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two image views share a type, and so do the two text views, so the parameter order must
   * match the subclass call; a swap would still compile.
   */
  protected DialogfragmentPaipaiSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivAvatarLeft, ShapeableImageView ivAvatarRight,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates unattached, using the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static DialogfragmentPaipaiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentPaipaiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentPaipaiSuccessBinding>inflateInternal(inflater, R.layout.dialogfragment_paipai_success, null, false, component);
  }

  /**
   * When attachToParent is true, the inflated root is added to parent immediately.
   */
  @NonNull
  public static DialogfragmentPaipaiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentPaipaiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentPaipaiSuccessBinding>inflateInternal(inflater, R.layout.dialogfragment_paipai_success, parent, attachToParent, component);
  }

  /**
   * The view must be the root of a dialogfragment_paipai_success layout. Its child views are
   * looked up, not inflated.
   */
  public static DialogfragmentPaipaiSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentPaipaiSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogfragmentPaipaiSuccessBinding)bind(component, view, R.layout.dialogfragment_paipai_success);
  }
}
