/*
 * Exposes three TextViews and an EditText from the cancel two password layout as typed fields,
 * plus static factories for it. inflate builds a new view tree from this layout, while bind wraps
 * a view that already holds it. Each overload that takes no component looks up the default one and
 * delegates to its deprecated counterpart.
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

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_cancel_two_password. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityCancelTwoPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Protected, so instances come only from the subclass, which supplies each view cast from the
   * mapped array.
   */
  protected MeActivityCancelTwoPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCode,
      TextView btnSubmit,
      EditText etCode,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static MeActivityCancelTwoPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityCancelTwoPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties this factory to the one layout whose views the fields
    // describe.
    return ViewDataBinding.<MeActivityCancelTwoPasswordBinding>inflateInternal(inflater, R.layout.me_activity_cancel_two_password, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityCancelTwoPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityCancelTwoPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeActivityCancelTwoPasswordBinding>inflateInternal(inflater, R.layout.me_activity_cancel_two_password, null, false, component);
  }

  public static MeActivityCancelTwoPasswordBinding bind(@NonNull View view) {
    // Call only on a view inflated from this layout; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityCancelTwoPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (MeActivityCancelTwoPasswordBinding)bind(component, view, R.layout.me_activity_cancel_two_password);
  }
}
