/*
 * Offers the typed entry points for the play main fragment layout, whose binding exposes no views:
 * it only has inflate and bind, which load or wrap R.layout.play_main_fragment. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones that do
 * the work.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.index.R;

/**
 * Typed access to the views of R.layout.play_main_fragment. All fields are final and set
 * once in the constructor.
 */
public abstract class PlayMainFragmentBinding extends ViewDataBinding {
  /**
   * No view fields are taken, since the subclass looks up no views with ids for this layout.
   */
  protected PlayMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlayMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayMainFragmentBinding>inflateInternal(inflater, R.layout.play_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlayMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<PlayMainFragmentBinding>inflateInternal(inflater, R.layout.play_main_fragment, null, false, component);
  }

  public static PlayMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayMainFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (PlayMainFragmentBinding)bind(component, view, R.layout.play_main_fragment);
  }
}
