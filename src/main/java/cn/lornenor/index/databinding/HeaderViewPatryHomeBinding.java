/*
 * Holds typed references to the header_view_patry_home layout: a root LinearLayout and three
 * parallel slots numbered 1 to 3. Each slot has a ConstraintLayout container, a
 * ShapeableImageView, a type ImageView, a number TextView and a MarqueeAnimTextView for the name.
 * A view's digit tells which slot it belongs to, so code filling slot 2 uses clSell2, ivTopImg2,
 * ivType2, tvTopNum2 and tvTopName2 together. Callers obtain an instance through inflate, which
 * builds a new tree from the layout, or through bind, which wraps a tree that already exists. Both
 * go through ViewDataBinding with the default binding component unless one is passed.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.widget.MarqueeAnimTextView;
import cn.lornenor.index.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class HeaderViewPatryHomeBinding extends ViewDataBinding {
  /**
   * Container for slot 1; the other four slot 1 views share the digit 1.
   */
  @NonNull
  public final ConstraintLayout clSell1;

  @NonNull
  public final ConstraintLayout clSell2;

  @NonNull
  public final ConstraintLayout clSell3;

  @NonNull
  public final ShapeableImageView ivTopImg1;

  @NonNull
  public final ShapeableImageView ivTopImg2;

  @NonNull
  public final ShapeableImageView ivTopImg3;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final MarqueeAnimTextView tvTopName1;

  @NonNull
  public final MarqueeAnimTextView tvTopName2;

  @NonNull
  public final MarqueeAnimTextView tvTopName3;

  @NonNull
  public final TextView tvTopNum1;

  @NonNull
  public final TextView tvTopNum2;

  @NonNull
  public final TextView tvTopNum3;

  /**
   * Only subclasses and classes in this package can call this. The sixteen views arrive already
   * found and are stored in final fields, so each field keeps the same view for the binding's
   * life.
   */
  protected HeaderViewPatryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSell1, ConstraintLayout clSell2, ConstraintLayout clSell3,
      ShapeableImageView ivTopImg1, ShapeableImageView ivTopImg2, ShapeableImageView ivTopImg3,
      ImageView ivType1, ImageView ivType2, ImageView ivType3, LinearLayout llHead,
      MarqueeAnimTextView tvTopName1, MarqueeAnimTextView tvTopName2, MarqueeAnimTextView tvTopName3,
      TextView tvTopNum1, TextView tvTopNum2, TextView tvTopNum3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSell1 = clSell1;
    this.clSell2 = clSell2;
    this.clSell3 = clSell3;
    this.ivTopImg1 = ivTopImg1;
    this.ivTopImg2 = ivTopImg2;
    this.ivTopImg3 = ivTopImg3;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.llHead = llHead;
    this.tvTopName1 = tvTopName1;
    this.tvTopName2 = tvTopName2;
    this.tvTopName3 = tvTopName3;
    this.tvTopNum1 = tvTopNum1;
    this.tvTopNum2 = tvTopNum2;
    this.tvTopNum3 = tvTopNum3;
  }

  @NonNull
  public static HeaderViewPatryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so the component set for the whole app
    // applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderViewPatryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<HeaderViewPatryHomeBinding>inflateInternal(inflater, R.layout.header_view_patry_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderViewPatryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderViewPatryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the returned root detached, with no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<HeaderViewPatryHomeBinding>inflateInternal(inflater, R.layout.header_view_patry_home, null, false, component);
  }

  @NonNull
  public static HeaderViewPatryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderViewPatryHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for header_view_patry_home on the given view and casts it to this type.
    return (HeaderViewPatryHomeBinding)bind(component, view, R.layout.header_view_patry_home);
  }
}
