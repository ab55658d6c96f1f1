/*
 * Binds the honor list item layout: thirteen views with ids, plus a ConstraintLayout root, are
 * looked up once and handed to the parent binding's fields. The dirty flag starts as -1, the
 * constructor narrows it to 1 and schedules a rebind, and executeBindings resets it to 0 without
 * touching any view. All reads and writes of the flag go through the same lock on this instance.
 */
package cn.lornenor.index.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.index.R;

public class IndexItemHonorLoveBindingImpl extends IndexItemHonorLoveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The number after each id is its slot in the array that mapBindings returns. Slot 0 is the
    // root, so 13 ids take slots 1 to 13.
    sViewsWithIds.put(R.id.iv_sender, 1);
    sViewsWithIds.put(R.id.ll_info, 2);
    sViewsWithIds.put(R.id.tv_sender_name, 3);
    sViewsWithIds.put(R.id.iv_nobility, 4);
    sViewsWithIds.put(R.id.iv_level, 5);
    sViewsWithIds.put(R.id.iv_mlevel, 6);
    sViewsWithIds.put(R.id.iv_active_level, 7);
    sViewsWithIds.put(R.id.tv_action, 8);
    sViewsWithIds.put(R.id.iv_gift, 9);
    sViewsWithIds.put(R.id.tv_gift_count, 10);
    sViewsWithIds.put(R.id.tv_room_name, 11);
    sViewsWithIds.put(R.id.iv_receiver, 12);
    sViewsWithIds.put(R.id.tv_time, 13);
  }
  /**
   * -1L sets every bit, so the binding counts as pending even before the constructor reaches
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public IndexItemHonorLoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the root plus 13 views with ids. A smaller size would leave bindings[13] out of range
    // when the private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private IndexItemHonorLoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go by position in the parent constructor, not by slot. The first is slot 7
    // (iv_active_level) and the last is slot 13 (tv_time), and each cast must match the view type
    // found at that slot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
