/*
 * Concrete binding for the friend search screen. One mapBindings pass over the inflated tree fills
 * a 12-entry array, and the constructor casts each entry to the type its superclass field expects.
 * The dirty flags, changed only under the instance lock, drive the standard rebind cycle. Because
 * no variables or observable fields are bound, that cycle finishes by clearing the flags.
 */
package cn.lornenor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.news.R;

public class MeActivitySearchFriendBindingImpl extends MeActivitySearchFriendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 11 follow the id order listed here, with slot 0 for the LinearLayout root, so
    // mapBindings is asked for 12 entries. Adding a view with an id means adding a new slot and
    // raising that count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ed_text, 1);
    sViewsWithIds.put(R.id.iv_clean, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(R.id.ll_history, 4);
    sViewsWithIds.put(R.id.iv_delete, 5);
    sViewsWithIds.put(R.id.recycle_view_history, 6);
    sViewsWithIds.put(R.id.ll_result, 7);
    sViewsWithIds.put(R.id.tv_number, 8);
    sViewsWithIds.put(R.id.iv_no_data, 9);
    sViewsWithIds.put(R.id.tv_no_data, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
  }
  /**
   * Every bit is set at first, so the binding reports pending work before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MeActivitySearchFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MeActivitySearchFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast takes the slot of the matching field: edText is slot 1, ivDelete slot 5, ivNoData
    // slot 9, tvNumber slot 8 and recyclerView slot 11. A wrong slot would cast the wrong view,
    // which fails at run time when the types differ and silently misbinds when they agree.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag after mapping; setRootTag then stores this binding on the root
    // for later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a rebind, so a first binding pass is scheduled right after
    // construction.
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
    // Keeps nothing; any id gets true back.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending state, since no expressions are bound; afterwards hasPendingBindings
    // returns false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
