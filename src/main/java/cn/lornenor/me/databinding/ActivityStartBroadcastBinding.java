/*
 * Gives typed, non-null handles on the eight views with IDs in activity_start_broadcast. Four are
 * text inputs, and the rest are a check box, a back icon, a toolbar layout and a text view. The
 * protected constructor fills the final fields once with views the concrete subclass has already
 * found. Static inflate overloads create a new tree and bind wraps an existing one. The short
 * forms pass the default component to the deprecated long forms, which call ViewDataBinding
 * helpers with the activity_start_broadcast resource ID.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.activity_start_broadcast. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityStartBroadcastBinding extends ViewDataBinding {
  /**
   * The only check box in the layout, taken from slot 7 of the bindings array.
   */
  @NonNull
  public final CheckBox cbPrivacy;

  /**
   * The four EditText fields come from slots 6, 3, 4 and 5, in the order address, name, phone,
   * etWeChat.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWeChat;

  @NonNull
  public final ImageView ivBack;

  /**
   * Although named toolbar, this is typed as a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvGo;

  /**
   * The parameters follow alphabetical field order. The four EditText parameters share a type, so
   * passing them in the wrong order compiles but swaps the inputs.
   */
  protected ActivityStartBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPrivacy,
      EditText etAddress,
      EditText etName,
      EditText etPhone,
      EditText etWeChat,
      ImageView ivBack,
      LinearLayout toolbar,
      TextView tvGo) {
    // The superclass stores the component, the root and the observed-field count, which the
    // concrete subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivacy = cbPrivacy;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etWeChat = etWeChat;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvGo = tvGo;
  }

  @NonNull
  public static ActivityStartBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null parent only supplies layout parameters.
    return ViewDataBinding.<ActivityStartBroadcastBinding>inflateInternal(inflater, R.layout.activity_start_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component; the inflated root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the root detached for the caller to place.
    return ViewDataBinding.<ActivityStartBroadcastBinding>inflateInternal(inflater, R.layout.activity_start_broadcast, null, false, component);
  }

  public static ActivityStartBroadcastBinding bind(@NonNull View view) {
    // Wraps an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBroadcastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for the activity_start_broadcast resource ID.
    return (ActivityStartBroadcastBinding)bind(component, view, R.layout.activity_start_broadcast);
  }
}
