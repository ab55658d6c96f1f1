/*
 * Holds three TextViews from the select sex layout, for man, woman and cancel, and offers static
 * inflate and bind entry points. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward. The overloads that take a component go
 * through ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.me_dialog_select_sex_new.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_dialog_select_sex_new. All fields are final and set
 * once in the constructor.
 */
public abstract class MeDialogSelectSexNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  /**
   * Parameters follow alphabetical field order, so tvCancel comes before tvMan and tvWoman.
   */
  protected MeDialogSelectSexNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvMan,
      TextView tvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @NonNull
  public static MeDialogSelectSexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to a non-null root. When it is false, root only supplies
   * layout params.
   */
  @NonNull
  @Deprecated
  public static MeDialogSelectSexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeDialogSelectSexNewBinding>inflateInternal(inflater, R.layout.me_dialog_select_sex_new, root, attachToRoot, component);
  }

  @NonNull
  public static MeDialogSelectSexNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, with a null parent.
   */
  @NonNull
  @Deprecated
  public static MeDialogSelectSexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeDialogSelectSexNewBinding>inflateInternal(inflater, R.layout.me_dialog_select_sex_new, null, false, component);
  }

  public static MeDialogSelectSexNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from this layout.
   */
  @Deprecated
  public static MeDialogSelectSexNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeDialogSelectSexNewBinding)bind(component, view, R.layout.me_dialog_select_sex_new);
  }
}
