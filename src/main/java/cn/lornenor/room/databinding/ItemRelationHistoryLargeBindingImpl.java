/*
 * Fills ItemRelationHistoryLargeBinding from an inflated item tree whose root FrameLayout is
 * itself one of the views passed to the superclass. That is why there is no separate root field
 * and the root is tagged directly. It maps seven ids to slots, keeps one dirty bit, and its
 * executeBindings only clears that bit.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class ItemRelationHistoryLargeBindingImpl extends ItemRelationHistoryLargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root. iv_card_bg through tv_left_days take slots 1 to 7 in registration order.
    sViewsWithIds.put(R.id.iv_card_bg, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.tv_relation_name, 4);
    sViewsWithIds.put(R.id.tv_relation_tag, 5);
    sViewsWithIds.put(R.id.tv_intimacy, 6);
    sViewsWithIds.put(R.id.tv_left_days, 7);
  }
  /**
   * -1L marks the binding as pending from construction until the first rebind.
   */
  private long mDirtyFlags = -1L;

  public ItemRelationHistoryLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 8 covers the root FrameLayout plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemRelationHistoryLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 goes first as a FrameLayout. The rest are taken out of slot order: for
    // example, slot 2 (iv_avatar) is passed before slot 1 (iv_card_bg). Among the five TextViews,
    // a wrong order would compile and mis-wire them.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // The root is reached through the root parameter, because the constructor stores no separate
    // field for it.
    root.setTag(null);
    setRootTag(root);
    // Placed after every assignment, so the requested rebind runs on a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit covers the whole binding.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flag is all a rebind does here.
        mDirtyFlags = 0;
    }
  }
}
