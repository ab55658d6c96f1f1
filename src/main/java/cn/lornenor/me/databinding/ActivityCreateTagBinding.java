/*
 * Declares five views of R.layout.activity_create_tag as public final fields and supplies static
 * factories for the binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * inflateInternal or the base bind with the layout id. ActivityCreateTagBindingImpl supplies each
 * view through the protected constructor.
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

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.activity_create_tag. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityCreateTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTextLengrh;

  /**
   * Views arrive in field-name order (ivBack, ivClear, name, tvSave, tvTextLengrh); ivBack and
   * ivClear share a type, as do tvSave and tvTextLengrh, so swapping either pair still compiles.
   */
  protected ActivityCreateTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivClear,
      EditText name,
      TextView tvSave,
      TextView tvTextLengrh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.name = name;
    this.tvSave = tvSave;
    this.tvTextLengrh = tvTextLengrh;
  }

  @NonNull
  public static ActivityCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot only has an effect when a root is given, and then true also
    // adds the new tree under it.
    return ViewDataBinding.<ActivityCreateTagBinding>inflateInternal(inflater, R.layout.activity_create_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is left detached.
    return ViewDataBinding.<ActivityCreateTagBinding>inflateInternal(inflater, R.layout.activity_create_tag, null, false, component);
  }

  public static ActivityCreateTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_create_tag layout for this cast to hold.
    return (ActivityCreateTagBinding)bind(component, view, R.layout.activity_create_tag);
  }
}
