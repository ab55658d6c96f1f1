/*
 * Collects the views of the artificial real name layout once, then tracks pending rebinds with a
 * single long flag. The constructor passes the root and sViewsWithIds to mapBindings, receives an
 * array indexed by slot, casts each slot into the parent's fields, and finally calls
 * invalidateAll. invalidateAll sets the flag and asks for a rebind, hasPendingBindings reads the
 * flag, and executeBindings clears it without touching any view. Every access to the flag is made
 * under a lock on this instance.
 */
package cn.lornenor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

public class MeFragmentArtificialRealNameBindingImpl extends MeFragmentArtificialRealNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_name, 1);
    sViewsWithIds.put(R.id.et_sfz, 2);
    sViewsWithIds.put(R.id.et_yzm, 3);
    sViewsWithIds.put(R.id.tv_get_yzm, 4);
    sViewsWithIds.put(R.id.iv_hold, 5);
    sViewsWithIds.put(R.id.iv_front, 6);
    sViewsWithIds.put(R.id.iv_back, 7);
    sViewsWithIds.put(R.id.tv_submit, 8);
  }
  /**
   * Starts with all bits set, but invalidateAll in the constructor replaces it with 1 before
   * anything reads it. Zero means nothing is pending.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public MeFragmentArtificialRealNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MeFragmentArtificialRealNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. For example, ivBack is the fourth parameter but
    // R.id.iv_back was put at slot 7, so bindings[7] is passed there. The leading 0 is the number
    // of observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's tag once mapping has finished with it. setRootTag then records this
    // binding on the root view, so a later lookup from that view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the flag is set, so the scheduled pass that reaches executeBindings sees
    // pending work.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flag.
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
        // Resetting the flag to zero is the whole pass. hasPendingBindings then returns false
        // until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
