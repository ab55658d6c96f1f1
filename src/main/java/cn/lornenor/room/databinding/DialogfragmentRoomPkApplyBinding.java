/*
 * Exposes three text views of R.layout.dialogfragment_room_pk_apply as typed final fields, with
 * static factories that inflate the layout or wrap an existing view tree of it. All factories
 * reach a ViewDataBinding helper given this layout id. A subclass such as
 * DialogfragmentRoomPkApplyBindingImpl passes the views into the protected constructor by
 * position. Factories without a component use DataBindingUtil's default.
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

/**
 * Typed access to the views of R.layout.dialogfragment_room_pk_apply. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogfragmentRoomPkApplyBinding extends ViewDataBinding {
  /**
   * Mapped by DialogfragmentRoomPkApplyBindingImpl from slot 3. tvApplyInfo comes from slot 1 and
   * tvRefuse from slot 2.
   */
  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvApplyInfo;

  @NonNull
  public final TextView tvRefuse;

  /**
   * All three parameters are TextView, so a swapped argument compiles but binds the wrong view.
   * The order here is the only thing that tells them apart.
   */
  protected DialogfragmentRoomPkApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccept,
      TextView tvApplyInfo,
      TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccept = tvAccept;
    this.tvApplyInfo = tvApplyInfo;
    this.tvRefuse = tvRefuse;
  }

  /**
   * Attaches to root only when attachToRoot is true and root is given.
   */
  @NonNull
  public static DialogfragmentRoomPkApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentRoomPkApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentRoomPkApplyBinding>inflateInternal(inflater, R.layout.dialogfragment_room_pk_apply, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the root's layout_ attributes are not applied as layout
   * parameters until the caller adds the view to a container.
   */
  @NonNull
  public static DialogfragmentRoomPkApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentRoomPkApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentRoomPkApplyBinding>inflateInternal(inflater, R.layout.dialogfragment_room_pk_apply, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout, using the default component.
   */
  public static DialogfragmentRoomPkApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentRoomPkApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogfragmentRoomPkApplyBinding)bind(component, view, R.layout.dialogfragment_room_pk_apply);
  }
}
