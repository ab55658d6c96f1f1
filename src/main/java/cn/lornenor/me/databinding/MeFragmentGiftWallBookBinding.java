/*
 * Gives typed access to five views of the me_fragment_gift_wall_book layout: a CommonEmptyView
 * from the base module, three TextViews and a RecyclerView. Static inflate and bind factories
 * create or attach the binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions, so there
 * are exactly two real entry points, inflateInternal and the base bind. A concrete subclass
 * supplies the cast views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.CommonEmptyView;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_fragment_gift_wall_book. All fields are final and set
 * once in the constructor.
 */
public abstract class MeFragmentGiftWallBookBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final TextView ivGiftBook;

  @NonNull
  public final TextView rbReceive;

  @NonNull
  public final TextView rbSend;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Parameters follow field-name order. ivGiftBook is typed TextView here, so callers must not
   * treat it as an ImageView despite its prefix.
   */
  protected MeFragmentGiftWallBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView emptyView,
      TextView ivGiftBook,
      TextView rbReceive,
      TextView rbSend,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivGiftBook = ivGiftBook;
    this.rbReceive = rbReceive;
    this.rbSend = rbSend;
    this.recycleView = recycleView;
  }

  @NonNull
  public static MeFragmentGiftWallBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument form, using the shared default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentGiftWallBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentGiftWallBookBinding>inflateInternal(inflater, R.layout.me_fragment_gift_wall_book, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentGiftWallBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentGiftWallBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment. Equivalent to inflate(inflater, null, false).
    return ViewDataBinding.<MeFragmentGiftWallBookBinding>inflateInternal(inflater, R.layout.me_fragment_gift_wall_book, null, false, component);
  }

  public static MeFragmentGiftWallBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentGiftWallBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view of this layout, then narrows the base result to
    // this type.
    return (MeFragmentGiftWallBookBinding)bind(component, view, R.layout.me_fragment_gift_wall_book);
  }
}
