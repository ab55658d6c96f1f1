/*
 * Gives typed access to the four views of dialogfragment_group_paipai_select_time and offers
 * static entry points that inflate the layout or wrap a view already inflated from it. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to their twins. Those
 * twins pass the layout id to ViewDataBinding, which returns the binding class registered for it.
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

public abstract class DialogfragmentGroupPaipaiSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rvTime;

  /**
   * Typed only as View, so it accepts whatever view the layout has under this id, and any
   * widget-specific call needs a cast.
   */
  @NonNull
  public final View viewHeader;

  /**
   * Views arrive in alphabetical order of field name. btnCancel and btnConfirm share the TextView
   * type, so swapping them compiles but exchanges the two buttons.
   */
  protected DialogfragmentGroupPaipaiSelectTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, RecyclerView rvTime,
      View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvTime = rvTime;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static DialogfragmentGroupPaipaiSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root applies the parent's layout params without adding
    // the view; true adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentGroupPaipaiSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentGroupPaipaiSelectTimeBinding>inflateInternal(inflater, R.layout.dialogfragment_group_paipai_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogfragmentGroupPaipaiSelectTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root element stay unused until the view
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentGroupPaipaiSelectTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentGroupPaipaiSelectTimeBinding>inflateInternal(inflater, R.layout.dialogfragment_group_paipai_select_time, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialogfragment_group_paipai_select_time,
   * since that layout id selects the binding class.
   */
  public static DialogfragmentGroupPaipaiSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentGroupPaipaiSelectTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogfragmentGroupPaipaiSelectTimeBinding)bind(component, view, R.layout.dialogfragment_group_paipai_select_time);
  }
}
