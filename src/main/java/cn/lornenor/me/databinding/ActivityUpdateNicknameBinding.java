/*
 * Gives typed, non-null handles on the four views with IDs in activity_update_nickname: an image
 * view, a text input and two text views. The protected constructor fills the final fields once
 * with views the concrete subclass has found. Static inflate overloads create the tree, and bind
 * wraps one already inflated. The short forms pass the default component to the deprecated long
 * forms, which call ViewDataBinding helpers keyed by the activity_update_nickname resource ID.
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
 * Typed access to the views of R.layout.activity_update_nickname. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityUpdateNicknameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  /**
   * The only text input in the layout, taken from slot 2 of the bindings array.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final TextView save;

  /**
   * Comes from slot 4; the name matches the tv_text_lengrh view ID.
   */
  @NonNull
  public final TextView tvTextLengrh;

  /**
   * The parameters follow alphabetical field order. save and tvTextLengrh share the TextView type,
   * so swapping them compiles but wires the wrong views.
   */
  protected ActivityUpdateNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear,
      EditText name,
      TextView save,
      TextView tvTextLengrh) {
    // The superclass stores the component, the root and the observed-field count. The four
    // assignments only copy the given views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.name = name;
    this.save = save;
    this.tvTextLengrh = tvTextLengrh;
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null parent only provides layout parameters.
    return ViewDataBinding.<ActivityUpdateNicknameBinding>inflateInternal(inflater, R.layout.activity_update_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<ActivityUpdateNicknameBinding>inflateInternal(inflater, R.layout.activity_update_nickname, null, false, component);
  }

  public static ActivityUpdateNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's bind result for the activity_update_nickname resource ID.
    return (ActivityUpdateNicknameBinding)bind(component, view, R.layout.activity_update_nickname);
  }
}
