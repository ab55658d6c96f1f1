/*
 * Provides typed access to an image view, a LinearLayout and two text views of one layout, along
 * with static factories that inflate that layout or bind an existing tree of it. Every factory
 * ends in ViewDataBinding, which creates the concrete subclass. That subclass supplies the four
 * views through the protected constructor, where each field is set once. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.pulse_fragment_nick_show. All fields are final and set
 * once in the constructor.
 */
public abstract class PulseFragmentNickShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pulseIsShow;

  @NonNull
  public final LinearLayout pulseIsShowRoom;

  @NonNull
  public final TextView pulseRemove;

  @NonNull
  public final TextView pulseTvName;

  protected PulseFragmentNickShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pulseIsShow,
      LinearLayout pulseIsShowRoom,
      TextView pulseRemove,
      TextView pulseTvName) {
    // The subclass passes slots 2, 3, 4 and 1 in that order, so pulseTvName, listed last, comes
    // from the first mapped id.
    super(_bindingComponent, _root, _localFieldCount);
    this.pulseIsShow = pulseIsShow;
    this.pulseIsShowRoom = pulseIsShowRoom;
    this.pulseRemove = pulseRemove;
    this.pulseTvName = pulseTvName;
  }

  @NonNull
  public static PulseFragmentNickShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseFragmentNickShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pulse_fragment_nick_show under the given parent and component; the generic
    // argument fixes the return type.
    return ViewDataBinding.<PulseFragmentNickShowBinding>inflateInternal(inflater, R.layout.pulse_fragment_nick_show, root, attachToRoot, component);
  }

  @NonNull
  public static PulseFragmentNickShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseFragmentNickShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no container yet.
    return ViewDataBinding.<PulseFragmentNickShowBinding>inflateInternal(inflater, R.layout.pulse_fragment_nick_show, null, false, component);
  }

  public static PulseFragmentNickShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PulseFragmentNickShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout's id on the given view, and the cast narrows the
    // result.
    return (PulseFragmentNickShowBinding)bind(component, view, R.layout.pulse_fragment_nick_show);
  }
}
