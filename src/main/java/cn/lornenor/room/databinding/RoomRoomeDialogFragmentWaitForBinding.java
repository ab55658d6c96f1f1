/*
 * Exposes the six views of the wait-for dialog layout as public final fields: a RecyclerView, plus
 * TextViews for the title, the count, the empty state, agree-all and cancel-apply. It also
 * provides the usual static inflate and bind entry points. Each entry point passes
 * R.layout.room_roome_dialog_fragment_wait_for to ViewDataBinding, and the object returned is the
 * subclass registered for that layout, cast to this type.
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
 * Typed access to the views of R.layout.room_roome_dialog_fragment_wait_for. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomRoomeDialogFragmentWaitForBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWaitFor;

  @NonNull
  public final TextView tvAgreeAll;

  @NonNull
  public final TextView tvCancelApply;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies all six views already cast; they are stored in the same order as the
   * parameters, rvWaitFor first and tvTitle last, and never reassigned.
   */
  protected RoomRoomeDialogFragmentWaitForBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWaitFor,
      TextView tvAgreeAll,
      TextView tvCancelApply,
      TextView tvCount,
      TextView tvEmpty,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWaitFor = rvWaitFor;
    this.tvAgreeAll = tvAgreeAll;
    this.tvCancelApply = tvCancelApply;
    this.tvCount = tvCount;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates. attachToRoot true adds the new
   * tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static RoomRoomeDialogFragmentWaitForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is forwarded to inflateInternal as received; the layout id is fixed.
   */
  @NonNull
  @Deprecated
  public static RoomRoomeDialogFragmentWaitForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomRoomeDialogFragmentWaitForBinding>inflateInternal(inflater, R.layout.room_roome_dialog_fragment_wait_for, root, attachToRoot, component);
  }

  /**
   * Parentless form: root is null and attachToRoot is false, so the caller must add the returned
   * root view to a container itself.
   */
  @NonNull
  public static RoomRoomeDialogFragmentWaitForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomRoomeDialogFragmentWaitForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomRoomeDialogFragmentWaitForBinding>inflateInternal(inflater, R.layout.room_roome_dialog_fragment_wait_for, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static RoomRoomeDialogFragmentWaitForBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomRoomeDialogFragmentWaitForBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup for this layout id yields this binding type.
    return (RoomRoomeDialogFragmentWaitForBinding)bind(component, view, R.layout.room_roome_dialog_fragment_wait_for);
  }
}
