/*
 * Holds the EditText, TextView, SmartRefreshLayout and RecyclerView of the black list layout as
 * typed fields, and offers static ways to get a binding for that layout. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass this layout's id to ViewDataBinding. A subclass finds the views in the
 * inflated tree and passes them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_black_list. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityBlackListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvSearch;

  /**
   * Called only by the subclass once the views are found; _localFieldCount is how many observable
   * fields the base class tracks, and the subclass passes 0.
   */
  protected MeActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      RecyclerView rv,
      SmartRefreshLayout srl,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rv = rv;
    this.srl = srl;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static MeActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only lends its layout params and the new
    // view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityBlackListBinding>inflateInternal(inflater, R.layout.me_activity_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MeActivityBlackListBinding>inflateInternal(inflater, R.layout.me_activity_black_list, null, false, component);
  }

  public static MeActivityBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityBlackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeActivityBlackListBinding)bind(component, view, R.layout.me_activity_black_list);
  }
}
