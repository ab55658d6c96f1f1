/*
 * Exposes five views of R.layout.me_activity_teenager as typed fields, including the root
 * LinearLayout itself as rootView. Static factories either inflate the layout through
 * inflateInternal or bind an existing view, using DataBindingUtil.getDefaultComponent() when no
 * component is given. MeActivityTeenagerBindingImpl supplies every view through the protected
 * constructor.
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
 * Typed access to the views of R.layout.me_activity_teenager. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityTeenagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView ivYoung;

  /**
   * Holds the layout's root view, so it refers to the same object as the binding's own root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvPact;

  /**
   * Parameters are in field-name order. The subclass passes slot 4 for btnStart and slot 0 for
   * rootView, so changing a field means changing this list and that call together.
   */
  protected MeActivityTeenagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart,
      ImageView ivYoung,
      LinearLayout rootView,
      TextView tvMainTitle,
      TextView tvPact) {
    // The superclass stores the root and the local field count; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivYoung = ivYoung;
    this.rootView = rootView;
    this.tvMainTitle = tvMainTitle;
    this.tvPact = tvPact;
  }

  @NonNull
  public static MeActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through unchanged.
    return ViewDataBinding.<MeActivityTeenagerBinding>inflateInternal(inflater, R.layout.me_activity_teenager, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching match the one-argument overload.
    return ViewDataBinding.<MeActivityTeenagerBinding>inflateInternal(inflater, R.layout.me_activity_teenager, null, false, component);
  }

  public static MeActivityTeenagerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityTeenagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from me_activity_teenager, the layout id passed
    // here.
    return (MeActivityTeenagerBinding)bind(component, view, R.layout.me_activity_teenager);
  }
}
