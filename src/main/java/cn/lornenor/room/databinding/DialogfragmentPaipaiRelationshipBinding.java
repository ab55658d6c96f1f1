/*
 * Gives typed access to the views of the dialogfragment_paipai_relationship layout and to one
 * bindable Boolean, isEmpty. The static inflate and bind methods hand the layout resource to
 * ViewDataBinding, which builds a concrete subclass and passes each view it found into the
 * protected constructor. Callers then read the public view fields directly. setIsEmpty is
 * abstract, so the subclass decides how the flag reaches the views, while getIsEmpty only reads
 * the stored value.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come from the inflate and bind factories below, which return a concrete subclass
 * created by the data binding runtime.
 */
public abstract class DialogfragmentPaipaiRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnPass;

  @NonNull
  public final ConstraintLayout clDataContent;

  @NonNull
  public final ConstraintLayout clEmptyContent;

  @NonNull
  public final ShapeableImageView ivAvatarLeft;

  @NonNull
  public final ShapeableImageView ivAvatarRight;

  @NonNull
  public final LinearLayout llAvatars;

  @NonNull
  public final RecyclerView rvRelations;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvLabelSelect;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Receives every view already found in the inflated layout. Several parameters share a type, so
   * the parameter order must match the subclass call exactly; a swap would still compile but would
   * put the wrong view in a field.
   */
  protected DialogfragmentPaipaiRelationshipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, TextView btnPass, ConstraintLayout clDataContent,
      ConstraintLayout clEmptyContent, ShapeableImageView ivAvatarLeft,
      ShapeableImageView ivAvatarRight, LinearLayout llAvatars, RecyclerView rvRelations,
      TextView tvEmpty, TextView tvHeartValue, TextView tvLabelSelect, TextView tvNameLeft,
      TextView tvNameRight, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnPass = btnPass;
    this.clDataContent = clDataContent;
    this.clEmptyContent = clEmptyContent;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.llAvatars = llAvatars;
    this.rvRelations = rvRelations;
    this.tvEmpty = tvEmpty;
    this.tvHeartValue = tvHeartValue;
    this.tvLabelSelect = tvLabelSelect;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the concrete binding both stores the value and schedules the rebind that
   * updates visibility. Null is accepted.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container.
   * Uses the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static DialogfragmentPaipaiRelationshipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentPaipaiRelationshipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentPaipaiRelationshipBinding>inflateInternal(inflater, R.layout.dialogfragment_paipai_relationship, null, false, component);
  }

  /**
   * When attachToParent is true, the inflated root is added to parent immediately. Otherwise
   * parent only supplies layout params.
   */
  @NonNull
  public static DialogfragmentPaipaiRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentPaipaiRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentPaipaiRelationshipBinding>inflateInternal(inflater, R.layout.dialogfragment_paipai_relationship, parent, attachToParent, component);
  }

  /**
   * The view must be the root of a layout inflated from dialogfragment_paipai_relationship. Its
   * child views are looked up, not inflated again.
   */
  public static DialogfragmentPaipaiRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentPaipaiRelationshipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogfragmentPaipaiRelationshipBinding)bind(component, view, R.layout.dialogfragment_paipai_relationship);
  }
}
