/*
 * Holds three EditTexts, three TextViews and a CustomToolbar from one layout and provides the
 * static factories for it. Every inflate path ends at inflateInternal with this class's layout id,
 * while bind wraps an already inflated view of that layout. Overloads lacking a component use
 * DataBindingUtil's default. The concrete subclass maps the views and hands them to the protected
 * constructor by position.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.lornenor.base.widget.CustomToolbar;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_add_alipay. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityAddAlipayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CustomToolbar topBar;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvPhone;

  /**
   * Views arrive by position, so the subclass must pass them in exactly this order. The EditTexts
   * etAccount and etCode sit next to each other and would not fail a cast if swapped.
   */
  protected MeActivityAddAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave,
      EditText etAccount,
      EditText etCode,
      EditText etName,
      CustomToolbar topBar,
      TextView tvGetYzm,
      TextView tvPhone) {
    // Base setup runs before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etName = etName;
    this.topBar = topBar;
    this.tvGetYzm = tvGetYzm;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static MeActivityAddAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityAddAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityAddAlipayBinding>inflateInternal(inflater, R.layout.me_activity_add_alipay, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityAddAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityAddAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree returns detached, without parent layout parameters.
    return ViewDataBinding.<MeActivityAddAlipayBinding>inflateInternal(inflater, R.layout.me_activity_add_alipay, null, false, component);
  }

  public static MeActivityAddAlipayBinding bind(@NonNull View view) {
    // Uses the default component; the result is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityAddAlipayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeActivityAddAlipayBinding)bind(component, view, R.layout.me_activity_add_alipay);
  }
}
