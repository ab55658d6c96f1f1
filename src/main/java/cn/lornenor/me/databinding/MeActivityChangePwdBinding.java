/*
 * Offers typed fields for the change password layout's two EditTexts, two ImageViews, a TextView
 * and a CustomToolbar, plus factories for that layout. The deprecated overloads pass
 * R.layout.me_activity_change_pwd and a component to ViewDataBinding; the other overloads supply
 * DataBindingUtil's default component and forward to them. The views arrive through the protected
 * constructor, called by a subclass after it has searched the inflated tree.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.lornenor.base.widget.CustomToolbar;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_change_pwd. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etCodeOne;

  @NonNull
  public final EditText etCodeTwo;

  @NonNull
  public final ImageView ivClearOne;

  @NonNull
  public final ImageView ivClearTwo;

  @NonNull
  public final CustomToolbar topBar;

  /**
   * Positional: each view must line up with its field type, since the subclass casts from the
   * array before calling.
   */
  protected MeActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      EditText etCodeOne,
      EditText etCodeTwo,
      ImageView ivClearOne,
      ImageView ivClearTwo,
      CustomToolbar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCodeOne = etCodeOne;
    this.etCodeTwo = etCodeTwo;
    this.ivClearOne = ivClearOne;
    this.ivClearTwo = ivClearTwo;
    this.topBar = topBar;
  }

  @NonNull
  public static MeActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and hands back the binding registered for it.
    return ViewDataBinding.<MeActivityChangePwdBinding>inflateInternal(inflater, R.layout.me_activity_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeActivityChangePwdBinding>inflateInternal(inflater, R.layout.me_activity_change_pwd, null, false, component);
  }

  public static MeActivityChangePwdBinding bind(@NonNull View view) {
    // For a view that already holds this layout, such as one set as content elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityChangePwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates the lookup to ViewDataBinding by layout id.
    return (MeActivityChangePwdBinding)bind(component, view, R.layout.me_activity_change_pwd);
  }
}
