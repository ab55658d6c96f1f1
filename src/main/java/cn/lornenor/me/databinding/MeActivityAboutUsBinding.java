/*
 * Exposes the views of the me_activity_about_us layout as final fields set once by the protected
 * constructor. These are a CustomToolbar top bar, four LinearLayout rows and four text views. The
 * class declares no bindable variables, so it offers no data to bind. The static inflate and bind
 * overloads resolve the default component when none is given and delegate to ViewDataBinding with
 * this layout's id.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.widget.CustomToolbar;
import cn.lornenor.me.R;

public abstract class MeActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llVersionCheck;

  @NonNull
  public final CustomToolbar topBar;

  @NonNull
  public final TextView tvCorporation;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvVersionName;

  protected MeActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll0, LinearLayout ll1, LinearLayout ll2, LinearLayout llVersionCheck,
      CustomToolbar topBar, TextView tvCorporation, TextView tvIcp, TextView tvVersionCode,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llVersionCheck = llVersionCheck;
    this.topBar = topBar;
    this.tvCorporation = tvCorporation;
    this.tvIcp = tvIcp;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static MeActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads pass R.layout.me_activity_about_us, so the returned binding always
    // wraps that layout.
    return ViewDataBinding.<MeActivityAboutUsBinding>inflateInternal(inflater, R.layout.me_activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and leaves the view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeActivityAboutUsBinding>inflateInternal(inflater, R.layout.me_activity_about_us, null, false, component);
  }

  public static MeActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the me_activity_about_us layout id, so view must be that layout's
    // root. The result is cast to this class.
    return (MeActivityAboutUsBinding)bind(component, view, R.layout.me_activity_about_us);
  }
}
