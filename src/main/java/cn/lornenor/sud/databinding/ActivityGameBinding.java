/*
 * Base binding type for activity_game: it holds the typed gameContainer reference and the static
 * entry points that inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. The inflate twins call
 * ViewDataBinding.inflateInternal with R.layout.activity_game, and bind resolves through the
 * registered mappers, where DataBinderMapperImpl builds the concrete ActivityGameBindingImpl.
 */
package cn.lornenor.sud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.sud.R;

/**
 * Typed access to the views of R.layout.activity_game. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout gameContainer;

  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout gameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameContainer = gameContainer;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, nothing gives the root layout params from a parent,
    // and the caller must add the root view itself.
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, null, false, component);
  }

  public static ActivityGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // With this module's mapper, a root whose tag is not the activity_game tag throws
    // IllegalArgumentException instead of reaching this cast.
    return (ActivityGameBinding)bind(component, view, R.layout.activity_game);
  }
}
