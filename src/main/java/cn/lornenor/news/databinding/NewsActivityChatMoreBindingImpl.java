/*
 * Maps the inflated chat-more hierarchy into an array by view id and hands the typed entries to
 * the abstract holder. A single long of dirty flags drives the base class's rebind cycle. The
 * layout declares no variables and observes no fields, so a rebind only clears the flags and never
 * touches a view. The constructor ends with invalidateAll, which marks work pending and requests a
 * rebind; executeBindings later resets the flags to zero.
 */
package cn.lornenor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.news.R;

public class NewsActivityChatMoreBindingImpl extends NewsActivityChatMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets its own slot in the bindings array. Slot 0 is kept for the root view, so these
    // 17 ids fill slots 1 to 17 and the array length is 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.sl_info, 2);
    sViewsWithIds.put(R.id.dhv, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.iv_rank, 5);
    sViewsWithIds.put(R.id.iv_nobility, 6);
    sViewsWithIds.put(R.id.ll_add_remark, 7);
    sViewsWithIds.put(R.id.tv_add_black, 8);
    sViewsWithIds.put(R.id.tv_remarks, 9);
    sViewsWithIds.put(R.id.ll_set_chat_bg, 10);
    sViewsWithIds.put(R.id.tv_set_chat_bg, 11);
    sViewsWithIds.put(R.id.ll_jb, 12);
    sViewsWithIds.put(R.id.tv_jb, 13);
    sViewsWithIds.put(R.id.ll_add_black, 14);
    sViewsWithIds.put(R.id.tv_black, 15);
    sViewsWithIds.put(R.id.cb_black, 16);
    sViewsWithIds.put(R.id.tv_delete_history, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public NewsActivityChatMoreBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and fills the array by slot. For example, the view
    // with id cb_black lands at index 16 because sViewsWithIds maps that id to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private NewsActivityChatMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count, since nothing here is observed. Each index below must match
    // the slot given to that view's id in the static block, or the cast throws ClassCastException
    // or binds the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[16]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (cn.lornenor.base.widget.NobilityView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (cn.lornenor.base.widget.CustomToolbar) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag once mapping is done. setRootTag then records this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the binding dirty, so the first rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value with one bit, which is enough because there is
        // nothing to track per variable.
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
    // Any variable id is accepted and ignored, because the layout has no variable to store.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no field change requires a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is all a rebind does here, and afterward hasPendingBindings reports
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
