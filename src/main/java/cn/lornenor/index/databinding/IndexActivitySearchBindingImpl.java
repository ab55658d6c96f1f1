/*
 * Maps twenty-two ids to indices 1 to 22 of a 23-slot array from mapBindings, with the
 * LinearLayout root at index 0. It then casts each slot into the parent constructor's parameter
 * order. After registering itself as the root's tag it calls invalidateAll, so a first
 * executeBindings is scheduled. The binding declares no variables and observes no fields, so
 * mDirtyFlags alone carries state: invalidateAll sets it to 1, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package cn.lornenor.index.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.index.R;

public class IndexActivitySearchBindingImpl extends IndexActivitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each index here is the slot read back in the constructor. For example, edit_query maps to 3,
    // and bindings[3] is cast to EditText and passed first, becoming editQuery. Adding an id also
    // means raising the array size of 23 in the public constructor.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.edit_query, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.ll_history, 5);
    sViewsWithIds.put(R.id.iv_delete, 6);
    sViewsWithIds.put(R.id.recycle_view_history, 7);
    sViewsWithIds.put(R.id.rl_result, 8);
    sViewsWithIds.put(R.id.rl_null, 9);
    sViewsWithIds.put(R.id.nestedscrollview, 10);
    sViewsWithIds.put(R.id.rl_god, 11);
    sViewsWithIds.put(R.id.recycle_view_god, 12);
    sViewsWithIds.put(R.id.v_god_divider, 13);
    sViewsWithIds.put(R.id.tv_god_more, 14);
    sViewsWithIds.put(R.id.rl_room, 15);
    sViewsWithIds.put(R.id.recycle_view_room, 16);
    sViewsWithIds.put(R.id.v_room_divider, 17);
    sViewsWithIds.put(R.id.tv_room_more, 18);
    sViewsWithIds.put(R.id.rl_user, 19);
    sViewsWithIds.put(R.id.recycle_view_user, 20);
    sViewsWithIds.put(R.id.v_user_divider, 21);
    sViewsWithIds.put(R.id.tv_user_more, 22);
  }
  /**
   * Starts at -1 so hasPendingBindings reports true even before invalidateAll runs, since any
   * nonzero value counts as pending.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public IndexActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private IndexActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 tells the parent there are no observable fields to track, which
    // matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[22]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[21]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // The clear takes the same lock as the writes in invalidateAll and the read in
    // hasPendingBindings. With no variables, there are no views to update here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
