/*
 * Exposes the five id-bearing views of R.layout.dialogfragment_room_pit_pk_result as typed final
 * fields. Its static inflate and bind factories all reach a ViewDataBinding helper that is given
 * this layout's id. A subclass such as DialogfragmentRoomPitPkResultBindingImpl supplies the views
 * to the protected constructor in parameter order. The overloads without a component use
 * DataBindingUtil's default component.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.dialogfragment_room_pit_pk_result. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogfragmentRoomPitPkResultBinding extends ViewDataBinding {
  /**
   * Slot 2 of the array mapped in DialogfragmentRoomPitPkResultBindingImpl. The text views below
   * come from slots 5 (tvBlue), 4 (tvRed), 3 (tvResult) and 1 (tvTitle), and the root in slot 0
   * has no public field here.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are matched by position only. Because four of the parameters are TextView, swapping two
   * of them still compiles but binds the wrong text view.
   */
  protected DialogfragmentRoomPitPkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvBlue,
      TextView tvRed,
      TextView tvResult,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBlue = tvBlue;
    this.tvRed = tvRed;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true and root is not null.
   */
  @NonNull
  public static DialogfragmentRoomPitPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentRoomPitPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentRoomPitPkResultBinding>inflateInternal(inflater, R.layout.dialogfragment_room_pit_pk_result, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root's layout_ attributes do not become layout parameters until the
   * caller adds the view to a container.
   */
  @NonNull
  public static DialogfragmentRoomPitPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentRoomPitPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentRoomPitPkResultBinding>inflateInternal(inflater, R.layout.dialogfragment_room_pit_pk_result, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; nothing is inflated again.
   */
  public static DialogfragmentRoomPitPkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentRoomPitPkResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogfragmentRoomPitPkResultBinding)bind(component, view, R.layout.dialogfragment_room_pit_pk_result);
  }
}
