/*
 * Concrete binding of the user pulse item. The public constructor has mapBindings fill a
 * thirteen-slot array from the inflated tree. It then casts each slot to its view type and passes
 * it to the abstract parent in that class's parameter order. Slot 0 is the root ConstraintLayout
 * and slots 1 to 12 come from the id table. Nothing is bound from data, so the remaining methods
 * only set, test and clear one dirty flag.
 */
package cn.lornenor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

public class PulseRvItemUserPulseBindingImpl extends PulseRvItemUserPulseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Twelve ids fill slots 1 to 12; with the root in slot 0 that makes the 13 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.tv_user_name, 2);
    sViewsWithIds.put(R.id.tv_start_time, 3);
    sViewsWithIds.put(R.id.group_content, 4);
    sViewsWithIds.put(R.id.iv_empty_image, 5);
    sViewsWithIds.put(R.id.tv_empty_content, 6);
    sViewsWithIds.put(R.id.tv_buy_card, 7);
    sViewsWithIds.put(R.id.group_empty_normal, 8);
    sViewsWithIds.put(R.id.iv_empty_image_buy, 9);
    sViewsWithIds.put(R.id.tv_empty_content_buy, 10);
    sViewsWithIds.put(R.id.tv_buy_card_buy, 11);
    sViewsWithIds.put(R.id.group_empty_buy, 12);
  }
  /**
   * Starts with all bits set and is narrowed to 0x1 by the constructor's invalidateAll.
   * hasPendingBindings reports true until executeBindings zeroes it.
   */
  private long mDirtyFlags = -1L;

  public PulseRvItemUserPulseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PulseRvItemUserPulseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to fit the parent: slot 4 (group_content) is the second view
    // argument and slot 12 (group_empty_buy) the third.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root is the clRoot field itself, so its marker tag is cleared here before setRootTag
    // stores this binding on it.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is only touched under this lock, which hasPendingBindings and executeBindings
    // share.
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
    // Nothing is stored; true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered (0 local fields), so change notifications never lead to a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
