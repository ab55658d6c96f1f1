/*
 * Holds final references to the five views of R.layout.activity_preview: back and delete icons, a
 * size label, an ExoPlayer PlayerView and a ViewPager2. The static inflate and bind overloads form
 * pairs: the short form fetches DataBindingUtil's default component and forwards it to the
 * @Deprecated form, which calls inflateInternal or ViewDataBinding.bind with the layout id.
 * ActivityPreviewBindingImpl finds the views and passes them to the protected constructor.
 */
package cn.lornenor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.exoplayer2.ui.PlayerView;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.activity_preview. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final PlayerView playview;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Arguments must follow field order (ivBack, ivDelete, playview, tvSize, vp2), which differs
   * from the slot numbers ActivityPreviewBindingImpl uses to find them.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivDelete,
      PlayerView playview,
      TextView tvSize,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.playview = playview;
    this.tvSize = tvSize;
    this.vp2 = vp2;
  }

  /**
   * If attachToRoot is true, root must be non-null for the inflated view to be added to it. Either
   * way, the returned binding's getRoot() is the layout's own root.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component, possibly null, to inflateInternal instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, leaving the placement of getRoot() to the caller.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  /**
   * Expects a view inflated from activity_preview. The cast below relies on ViewDataBinding.bind
   * returning the binding for that layout id.
   */
  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
