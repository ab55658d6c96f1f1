/*
 * Gives typed access to four views of R.layout.me_activity_second_password_fisrt_set and provides
 * static factories to create the binding. Each inflate overload funnels into inflateInternal with
 * this layout id, using DataBindingUtil.getDefaultComponent() when no component is given. The bind
 * overloads wrap a view that was inflated earlier. Instances come from
 * MeActivitySecondPasswordFisrtSetBindingImpl, which fills the protected constructor from its slot
 * array.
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
 * Typed access to the views of R.layout.me_activity_second_password_fisrt_set. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivitySecondPasswordFisrtSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final TextView tvCodeQa;

  /**
   * Parameters are in field-name order. The subclass reads btnSubmit from slot 4 first and
   * tvCodeQa from slot 3 last, so this list and the subclass call must change together.
   */
  protected MeActivitySecondPasswordFisrtSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      EditText etPwd,
      EditText etPwd2,
      TextView tvCodeQa) {
    // The superclass keeps the root and the local field count; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.tvCodeQa = tvCodeQa;
  }

  @NonNull
  public static MeActivitySecondPasswordFisrtSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySecondPasswordFisrtSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through unchanged.
    return ViewDataBinding.<MeActivitySecondPasswordFisrtSetBinding>inflateInternal(inflater, R.layout.me_activity_second_password_fisrt_set, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivitySecondPasswordFisrtSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySecondPasswordFisrtSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching give the same result as the one-argument overload.
    return ViewDataBinding.<MeActivitySecondPasswordFisrtSetBinding>inflateInternal(inflater, R.layout.me_activity_second_password_fisrt_set, null, false, component);
  }

  public static MeActivitySecondPasswordFisrtSetBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivitySecondPasswordFisrtSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from me_activity_second_password_fisrt_set,
    // the layout id passed here.
    return (MeActivitySecondPasswordFisrtSetBinding)bind(component, view, R.layout.me_activity_second_password_fisrt_set);
  }
}
