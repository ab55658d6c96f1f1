/*
 * Holds typed references to the EditText and TextView of R.layout.dialog_fragment_edit_room_notice
 * and builds bindings for that layout. Overloads without a component fill in DataBindingUtil's
 * default and pass on to the overload that takes one, which hands this layout id to
 * ViewDataBinding's inflateInternal or bind.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.dialog_fragment_edit_room_notice. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogFragmentEditRoomNoticeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNotice;

  @NonNull
  public final TextView tvSave;

  /**
   * The views arrive already resolved from the inflated tree, and _localFieldCount is the number
   * of observable fields the base class must watch.
   */
  protected DialogFragmentEditRoomNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNotice,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNotice = etNotice;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogFragmentEditRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the layout id is named in only one place per
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEditRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and root may be null.
    return ViewDataBinding.<DialogFragmentEditRoomNoticeBinding>inflateInternal(inflater, R.layout.dialog_fragment_edit_room_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEditRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEditRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated view is attached to nothing and the caller must place it.
    return ViewDataBinding.<DialogFragmentEditRoomNoticeBinding>inflateInternal(inflater, R.layout.dialog_fragment_edit_room_notice, null, false, component);
  }

  public static DialogFragmentEditRoomNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentEditRoomNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this same layout, because bind picks the binding
    // class by that layout id.
    return (DialogFragmentEditRoomNoticeBinding)bind(component, view, R.layout.dialog_fragment_edit_room_notice);
  }
}
