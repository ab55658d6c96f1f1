/*
 * Gives typed, non-null handles on the two views with IDs in the activity_income layout: a frame
 * layout and a linear layout. An instance comes from an inflate overload, which builds a new view
 * tree, or from bind, which wraps a tree that is already inflated. Each path ends in a
 * ViewDataBinding helper keyed by the activity_income resource ID, which supplies the concrete
 * subclass.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.activity_income. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityIncomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llMore;

  /**
   * The concrete subclass calls this with views it has already found in the tree. The count is the
   * number of observable local fields that subclass tracks.
   */
  protected ActivityIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout,
      LinearLayout llMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.llMore = llMore;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to the inflater. With attachToRoot false, a non-null
    // parent is used only for layout parameters.
    return ViewDataBinding.<ActivityIncomeBinding>inflateInternal(inflater, R.layout.activity_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is detached until the caller adds
    // it to a hierarchy.
    return ViewDataBinding.<ActivityIncomeBinding>inflateInternal(inflater, R.layout.activity_income, null, false, component);
  }

  public static ActivityIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever the library's bind returns for the activity_income resource ID to this type.
    return (ActivityIncomeBinding)bind(component, view, R.layout.activity_income);
  }
}
