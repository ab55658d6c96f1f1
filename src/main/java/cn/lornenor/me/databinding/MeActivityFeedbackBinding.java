/*
 * Exposes a submit text view and an EditText from the me_activity_feedback layout, and provides
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * non-deprecated overload supplies DataBindingUtil's default component and delegates to its
 * deprecated counterpart. That counterpart passes the layout id to ViewDataBinding, which builds
 * the concrete subclass and fills both final fields through the constructor.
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
 * Typed access to the views of R.layout.me_activity_feedback. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText et;

  /**
   * Only a subclass that has already found both views can call this. The local field count is
   * forwarded unchanged.
   */
  protected MeActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      EditText et) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.et = et;
  }

  @NonNull
  public static MeActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<MeActivityFeedbackBinding>inflateInternal(inflater, R.layout.me_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<MeActivityFeedbackBinding>inflateInternal(inflater, R.layout.me_activity_feedback, null, false, component);
  }

  public static MeActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast to this type, so view must come from me_activity_feedback or the cast fails.
    return (MeActivityFeedbackBinding)bind(component, view, R.layout.me_activity_feedback);
  }
}
