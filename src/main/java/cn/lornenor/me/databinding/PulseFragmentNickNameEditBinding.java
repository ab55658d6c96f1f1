/*
 * Declares handles to an EditText and two text views of one layout and the static factories that
 * create a binding for it. Inflate builds a fresh tree from
 * R.layout.pulse_fragment_nick_name_edit, and bind wraps a tree already built. Both go through
 * ViewDataBinding, which creates the concrete subclass that sets the three fields in the protected
 * constructor. Overloads without a component forward DataBindingUtil's default component.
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
 * Typed access to the views of R.layout.pulse_fragment_nick_name_edit. All fields are final and set
 * once in the constructor.
 */
public abstract class PulseFragmentNickNameEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText pulseEdittex;

  @NonNull
  public final TextView pulseTvCancel;

  @NonNull
  public final TextView pulseTvSure;

  protected PulseFragmentNickNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText pulseEdittex,
      TextView pulseTvCancel,
      TextView pulseTvSure) {
    // The subclass fills these from slots 1, 2 and 3 in that same order, so parameter order
    // matches slot order here.
    super(_bindingComponent, _root, _localFieldCount);
    this.pulseEdittex = pulseEdittex;
    this.pulseTvCancel = pulseTvCancel;
    this.pulseTvSure = pulseTvSure;
  }

  @NonNull
  public static PulseFragmentNickNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseFragmentNickNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<PulseFragmentNickNameEditBinding>inflateInternal(inflater, R.layout.pulse_fragment_nick_name_edit, root, attachToRoot, component);
  }

  @NonNull
  public static PulseFragmentNickNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseFragmentNickNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PulseFragmentNickNameEditBinding>inflateInternal(inflater, R.layout.pulse_fragment_nick_name_edit, null, false, component);
  }

  public static PulseFragmentNickNameEditBinding bind(@NonNull View view) {
    // Lookup uses R.layout.pulse_fragment_nick_name_edit, so the view should be the top of a tree
    // inflated from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PulseFragmentNickNameEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PulseFragmentNickNameEditBinding)bind(component, view, R.layout.pulse_fragment_nick_name_edit);
  }
}
