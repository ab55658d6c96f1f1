/*
 * Builds the concrete binding for item_dynamic_4_media_group. A static table gives 10 view ids
 * slots 1 to 10, and mapBindings fills an 11-slot array with the root LinearLayout at 0. The
 * constructor casts each slot into the superclass parameters, and rvMedia comes from slot 10. A
 * dirty flag guarded by the instance lock marks pending rebinds, and executeBindings only clears
 * it.
 */
package cn.lornenor.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.dynamic.R;

public class ItemDynamic4MediaGroupBindingImpl extends ItemDynamic4MediaGroupBinding {

  /**
   * Because this is null, mapBindings makes no nested bindings for included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // For example, R.id.rv_media maps to 10, and bindings[10] is cast to RecyclerView as the
    // rvMedia argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.civ_head, 1);
    sViewsWithIds.put(R.id.tv_nickname, 2);
    sViewsWithIds.put(R.id.iv_nickname_material, 3);
    sViewsWithIds.put(R.id.iv_rank, 4);
    sViewsWithIds.put(R.id.iv_sex, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.tv_content, 7);
    sViewsWithIds.put(R.id.tv_more_point, 8);
    sViewsWithIds.put(R.id.tv_more, 9);
    sViewsWithIds.put(R.id.rv_media, 10);
  }
  /**
   * Starts at -1 so the binding is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemDynamic4MediaGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array length: 10 mapped ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemDynamic4MediaGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields. The casts follow the superclass parameter order, not slot order.
    super(bindingComponent, root, 0
        , (cn.lornenor.base.widget.DecorationHeadView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (cn.lornenor.base.widget.ScanTextLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after all fields are set and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the low bit, which marks a rebind as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true for any nonzero flags, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variables, so any id and value are ignored and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, because no observable is tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flags to 0 and updates no view.
        mDirtyFlags = 0;
    }
  }
}
