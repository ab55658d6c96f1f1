/*
 * Binds the item_nobility_pass_select layout, holding its root ConstraintLayout and four text
 * views. It also declares two bindable variables, a NoblePassConfig item and a Boolean isSelected.
 * The setters are abstract so that ItemNobilityPassSelectBindingImpl can mark the matching dirty
 * bit and request a rebind, while the getters here return the stored fields. The static inflate
 * and bind overloads resolve the default component when none is given and end in ViewDataBinding
 * with this layout's id.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.bean.NoblePassConfig;
import cn.lornenor.me.R;

public abstract class ItemNobilityPassSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExpHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Boxed, so it can be null. The binding pass unboxes null with safeUnbox, which gives false, so
   * the item draws unselected.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * When null, the binding pass shows the duration and price as 0 followed by their suffixes, and
   * passes a null name.
   */
  @Bindable
  protected NoblePassConfig mItem;

  protected ItemNobilityPassSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, TextView tvDuration, TextView tvExpHint,
      TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvDuration = tvDuration;
    this.tvExpHint = tvExpHint;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * ItemNobilityPassSelectBindingImpl sets bit 0x1 and requests a rebind here. Writing mIsSelected
   * directly would not update the views.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * ItemNobilityPassSelectBindingImpl sets bit 0x2, which refreshes only the three texts.
   */
  public abstract void setItem(@Nullable NoblePassConfig item);

  @Nullable
  public NoblePassConfig getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNobilityPassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNobilityPassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNobilityPassSelectBinding>inflateInternal(inflater, R.layout.item_nobility_pass_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNobilityPassSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNobilityPassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemNobilityPassSelectBinding>inflateInternal(inflater, R.layout.item_nobility_pass_select, null, false, component);
  }

  public static ItemNobilityPassSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNobilityPassSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the item_nobility_pass_select layout id, so view must be that layout's root.
    return (ItemNobilityPassSelectBinding)bind(component, view, R.layout.item_nobility_pass_select);
  }
}
