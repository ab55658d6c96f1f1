/*
 * Gives typed, non-null handles on the seven views with IDs in activity_union. They are a
 * CustomToolbar, a text input, a RecyclerView, a linear layout, two text views and an XBanner. The
 * protected constructor copies in views the concrete subclass has already located, once, into
 * final fields. Static inflate overloads build a new tree and bind wraps an existing one. The
 * short forms add the default component and forward to the deprecated long forms, which call
 * ViewDataBinding helpers keyed by the activity_union resource ID.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.CustomToolbar;
import com.stx.xhb.androidx.XBanner;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.activity_union. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityUnionBinding extends ViewDataBinding {
  /**
   * Typed as the project's own CustomToolbar, so the cast in the subclass depends on the layout
   * declaring that class.
   */
  @NonNull
  public final CustomToolbar meCustomtopbar;

  @NonNull
  public final EditText meEdittexttextpersonname;

  /**
   * The only list view in the layout, taken from slot 7.
   */
  @NonNull
  public final RecyclerView meRecyclerview2;

  @NonNull
  public final LinearLayout meTopangleblurview;

  @NonNull
  public final TextView meTvSearch;

  @NonNull
  public final TextView meUnionEnter;

  /**
   * Holds the XBanner from slot 3.
   */
  @NonNull
  public final XBanner meXbanner;

  /**
   * The parameters are in alphabetical field order. meTvSearch and meUnionEnter are both
   * TextViews, so swapping them compiles but cross-wires the fields.
   */
  protected ActivityUnionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar meCustomtopbar,
      EditText meEdittexttextpersonname,
      RecyclerView meRecyclerview2,
      LinearLayout meTopangleblurview,
      TextView meTvSearch,
      TextView meUnionEnter,
      XBanner meXbanner) {
    // The superclass keeps the component, the root and the observed-field count. The assignments
    // that follow store only the supplied views.
    super(_bindingComponent, _root, _localFieldCount);
    this.meCustomtopbar = meCustomtopbar;
    this.meEdittexttextpersonname = meEdittexttextpersonname;
    this.meRecyclerview2 = meRecyclerview2;
    this.meTopangleblurview = meTopangleblurview;
    this.meTvSearch = meTvSearch;
    this.meUnionEnter = meUnionEnter;
    this.meXbanner = meXbanner;
  }

  @NonNull
  public static ActivityUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false only lends layout parameters.
    return ViewDataBinding.<ActivityUnionBinding>inflateInternal(inflater, R.layout.activity_union, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component; the resulting root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, leaving the root for the caller to attach.
    return ViewDataBinding.<ActivityUnionBinding>inflateInternal(inflater, R.layout.activity_union, null, false, component);
  }

  public static ActivityUnionBinding bind(@NonNull View view) {
    // Wraps an inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what the library's bind returns for the activity_union resource ID.
    return (ActivityUnionBinding)bind(component, view, R.layout.activity_union);
  }
}
