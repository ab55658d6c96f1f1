/*
 * Exposes the cancel and confirm labels, the list and the header view of
 * R.layout.dialogfragment_group_pk_select_time as typed fields, and creates bindings for that
 * layout. Convenience overloads add DataBindingUtil's default component and call the overload that
 * takes one, which passes this layout's id to ViewDataBinding's inflateInternal or bind. The
 * concrete subclass fills the fields through the protected constructor, so they are set once any
 * factory method returns.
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
 * Typed access to the views of R.layout.dialogfragment_group_pk_select_time. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogfragmentGroupPkSelectTimeBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so click handling and text changes go through TextView methods.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rvTime;

  /**
   * Typed only as View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewHeader;

  /**
   * Receives the four views already looked up from the inflated tree, in alphabetical field order;
   * _localFieldCount passes through to the base class.
   */
  protected DialogfragmentGroupPkSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnConfirm,
      RecyclerView rvTime,
      View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvTime = rvTime;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static DialogfragmentGroupPkSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentGroupPkSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false lets root only supply layout parameters,
    // and root may be null.
    return ViewDataBinding.<DialogfragmentGroupPkSelectTimeBinding>inflateInternal(inflater, R.layout.dialogfragment_group_pk_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogfragmentGroupPkSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentGroupPkSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that the caller must attach.
    return ViewDataBinding.<DialogfragmentGroupPkSelectTimeBinding>inflateInternal(inflater, R.layout.dialogfragment_group_pk_select_time, null, false, component);
  }

  public static DialogfragmentGroupPkSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentGroupPkSelectTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of this layout, because the base bind chooses
    // the binding class by this layout id.
    return (DialogfragmentGroupPkSelectTimeBinding)bind(component, view, R.layout.dialogfragment_group_pk_select_time);
  }
}
