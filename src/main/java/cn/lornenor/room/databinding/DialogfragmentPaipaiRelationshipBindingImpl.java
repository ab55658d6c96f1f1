/*
 * Concrete binding for the relationship dialog: it finds the layout's views once, keeps one
 * pending-change bitmask, and on each pass shows or hides the empty-state container from isEmpty.
 * setIsEmpty and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock and applies the visibility. The bitmask is
 * shared between the setters and the binding pass, which is why every access to it is
 * synchronized.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.BR;
import cn.lornenor.room.R;

public class DialogfragmentPaipaiRelationshipBindingImpl extends DialogfragmentPaipaiRelationshipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1 is the
    // empty-state container, which has no entry here and is located by its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.cl_data_content, 3);
    sViewsWithIds.put(R.id.ll_avatars, 4);
    sViewsWithIds.put(R.id.iv_avatar_left, 5);
    sViewsWithIds.put(R.id.tv_name_left, 6);
    sViewsWithIds.put(R.id.tv_heart_value, 7);
    sViewsWithIds.put(R.id.iv_avatar_right, 8);
    sViewsWithIds.put(R.id.tv_name_right, 9);
    sViewsWithIds.put(R.id.tv_label_select, 10);
    sViewsWithIds.put(R.id.btn_pass, 11);
    sViewsWithIds.put(R.id.rv_relations, 12);
    sViewsWithIds.put(R.id.btn_confirm, 13);
    sViewsWithIds.put(R.id.tv_empty, 14);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DialogfragmentPaipaiRelationshipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 15 is one more than the highest slot used (14, tv_empty), so every index fits
    // in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DialogfragmentPaipaiRelationshipBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts the slots into the parent's parameter order, which differs from slot order. For
    // example, slot 13 becomes btnConfirm, the first parameter, and slot 1 becomes clEmptyContent,
    // the fourth. Zero observable fields are tracked, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags used to find these views during mapping, now that the views are held in
    // fields.
    this.clEmptyContent.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass sets the empty-state visibility even if setIsEmpty
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the catch-all bit 0x2 rather than 0x1. executeBindings tests the mask 0x3, so
        // either bit triggers the visibility update.
        mDirtyFlags = 2L;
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
    if (BR.isEmpty == variableId) {
      setIsEmpty((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsEmpty(@Nullable Boolean IsEmpty) {
    // Stores the value before setting the dirty bit, so a pass that sees the bit also sees the new
    // value.
    this.mIsEmpty = IsEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of BR.isEmpty, then schedules executeBindings instead of running it now.
    notifyPropertyChanged(BR.isEmpty);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the bits in one locked step. A setIsEmpty that arrives during the pass then
    // sets a fresh bit and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isEmpty = mIsEmpty;
    int isEmptyViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {
                    // read unbox(isEmpty)
                    boolean isEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(isEmptyUnboxed) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
        // Example: isEmpty TRUE leaves 0 (View.VISIBLE), while FALSE or null gives 8 (View.GONE).
        if(!isEmptyUnboxed) {
            // read isEmpty ? View.VISIBLE : View.GONE
            isEmptyViewVISIBLEViewGONE = 8;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Only the empty-state container's visibility is set by this binding; clDataContent is not
        // touched here.
        this.clEmptyContent.setVisibility(isEmptyViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isEmpty
      flag 1 (0x2L): null
      flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) is false
      flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) is true
    flag mapping end*/
}
