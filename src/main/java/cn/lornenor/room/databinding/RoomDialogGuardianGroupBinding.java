/*
 * Offers the title text view and the guardian RecyclerView of R.layout.room_dialog_guardian_group,
 * with static factories that inflate that layout or bind a view already inflated from it.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_guardian_group. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogGuardianGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGuardian;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass rvGuardian before tvTitle, whatever the slot numbers of those views.
   */
  protected RoomDialogGuardianGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGuardian,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGuardian = rvGuardian;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RoomDialogGuardianGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root still lends its layout parameters to the new
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogGuardianGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and casts the binding it produces to this type.
    return ViewDataBinding.<RoomDialogGuardianGroupBinding>inflateInternal(inflater, R.layout.room_dialog_guardian_group, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogGuardianGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogGuardianGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and not attached, so the returned root has no parent view.
    return ViewDataBinding.<RoomDialogGuardianGroupBinding>inflateInternal(inflater, R.layout.room_dialog_guardian_group, null, false, component);
  }

  public static RoomDialogGuardianGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogGuardianGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to succeed.
    return (RoomDialogGuardianGroupBinding)bind(component, view, R.layout.room_dialog_guardian_group);
  }
}
