/*
 * Declares the typed view fields for R.layout.dialogfragment_room_pk_match and the static
 * factories that create or attach a binding for it. The inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to their deprecated twins.
 * Those twins pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * concrete subclass supplies the views through the protected constructor.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.dialogfragment_room_pk_match. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogfragmentRoomPkMatchBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: a visibility set on it applies to every view it references in the
   * layout, so each of the four groups can show or hide its set of views in one call.
   */
  @NonNull
  public final Group groupMatching;

  @NonNull
  public final Group groupMatchingRefuse;

  @NonNull
  public final Group groupMatchingSuccess;

  @NonNull
  public final Group groupNoMatching;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMatchingAnim;

  @NonNull
  public final ImageView ivMatchingRefuseAnim;

  @NonNull
  public final ImageView ivMatchingSuccessAnim;

  @NonNull
  public final ImageView ivNoMatchingAnim;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvCancelMatch;

  @NonNull
  public final TextView tvMatchBack;

  @NonNull
  public final TextView tvMatchRestart;

  @NonNull
  public final TextView tvMatchingInfo;

  @NonNull
  public final TextView tvMatchingRefuseInfo;

  @NonNull
  public final TextView tvMatchingSuccessInfo;

  @NonNull
  public final TextView tvNoMatchBack;

  @NonNull
  public final TextView tvNoMatchingInfo;

  @NonNull
  public final TextView tvRefuseInviteBack;

  /**
   * Parameters come in the same order as the fields, which is alphabetical. The subclass must put
   * each view in its matching position. Most parameters share the TextView or ImageView type, so a
   * swap between two of them still compiles and only shows up as the wrong view on screen.
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields.
   */
  protected DialogfragmentRoomPkMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupMatching,
      Group groupMatchingRefuse,
      Group groupMatchingSuccess,
      Group groupNoMatching,
      ImageView ivBack,
      ImageView ivMatchingAnim,
      ImageView ivMatchingRefuseAnim,
      ImageView ivMatchingSuccessAnim,
      ImageView ivNoMatchingAnim,
      LinearLayout top,
      TextView tvCancelMatch,
      TextView tvMatchBack,
      TextView tvMatchRestart,
      TextView tvMatchingInfo,
      TextView tvMatchingRefuseInfo,
      TextView tvMatchingSuccessInfo,
      TextView tvNoMatchBack,
      TextView tvNoMatchingInfo,
      TextView tvRefuseInviteBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMatching = groupMatching;
    this.groupMatchingRefuse = groupMatchingRefuse;
    this.groupMatchingSuccess = groupMatchingSuccess;
    this.groupNoMatching = groupNoMatching;
    this.ivBack = ivBack;
    this.ivMatchingAnim = ivMatchingAnim;
    this.ivMatchingRefuseAnim = ivMatchingRefuseAnim;
    this.ivMatchingSuccessAnim = ivMatchingSuccessAnim;
    this.ivNoMatchingAnim = ivNoMatchingAnim;
    this.top = top;
    this.tvCancelMatch = tvCancelMatch;
    this.tvMatchBack = tvMatchBack;
    this.tvMatchRestart = tvMatchRestart;
    this.tvMatchingInfo = tvMatchingInfo;
    this.tvMatchingRefuseInfo = tvMatchingRefuseInfo;
    this.tvMatchingSuccessInfo = tvMatchingSuccessInfo;
    this.tvNoMatchBack = tvNoMatchBack;
    this.tvNoMatchingInfo = tvNoMatchingInfo;
    this.tvRefuseInviteBack = tvRefuseInviteBack;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the inflated tree is not added to it.
   */
  @NonNull
  public static DialogfragmentRoomPkMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentRoomPkMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; the explicit type
    // argument sets the return type, so no cast is needed.
    return ViewDataBinding.<DialogfragmentRoomPkMatchBinding>inflateInternal(inflater, R.layout.dialogfragment_room_pk_match, root, attachToRoot, component);
  }

  @NonNull
  public static DialogfragmentRoomPkMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentRoomPkMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the inflated tree standalone with no parent
    // layout parameters.
    return ViewDataBinding.<DialogfragmentRoomPkMatchBinding>inflateInternal(inflater, R.layout.dialogfragment_room_pk_match, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout, using the default component.
   */
  public static DialogfragmentRoomPkMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentRoomPkMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding for this layout; the cast narrows
    // the result to this type.
    return (DialogfragmentRoomPkMatchBinding)bind(component, view, R.layout.dialogfragment_room_pk_match);
  }
}
