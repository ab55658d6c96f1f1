/*
 * Holds the views of the payment-details layout under a LinearLayout root and binds no variables.
 * The public constructor maps eight id'd views into slots 1 to 8. It passes them to the superclass
 * in field order, then flags a rebind that does nothing but clear the flag. mDirtyFlags, guarded
 * by synchronized(this), ties invalidateAll, hasPendingBindings and executeBindings together.
 */
package cn.lornenor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

public class MeActivityPaymentDetailsBindingImpl extends MeActivityPaymentDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The toolbar takes slot 1 and the type list takes slot 8. The constructor below indexes by
    // these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_title, 1);
    sViewsWithIds.put(R.id.ll_more, 2);
    sViewsWithIds.put(R.id.ll_total, 3);
    sViewsWithIds.put(R.id.tv_tatal, 4);
    sViewsWithIds.put(R.id.smart_refresh_layout, 5);
    sViewsWithIds.put(R.id.recyclerview, 6);
    sViewsWithIds.put(R.id.ll_types, 7);
    sViewsWithIds.put(R.id.recycler_view_type, 8);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MeActivityPaymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 is the root plus eight views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MeActivityPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced: llMore from bindings[2], llTotal [3], llTypes [7], recyclerViewType [8],
    // recyclerview [6], smartRefreshLayout [5], toolbarTitle [1], tvTatal [4].
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (cn.lornenor.base.widget.CustomToolbar) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 is always the root view from mapBindings, here a LinearLayout.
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
    // No expressions are bound, so running the bindings only marks them done.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
