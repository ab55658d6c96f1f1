/*
 * Concrete binding for the dynamic-details layout. It looks up that layout's views once and hands
 * them to the abstract parent's final fields. The public constructor runs mapBindings over the
 * root with sViewsWithIds, which fills a 13-slot array. The private constructor then casts each
 * slot into the parent's constructor. No layout variables or observed fields exist, so mDirtyFlags
 * only records a requested rebind: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package cn.lornenor.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.dynamic.R;

public class ActivityDynamicDetailsBindingImpl extends ActivityDynamicDetailsBinding {

  /**
   * Null because the layout pulls in no included sub-layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view resource id to its slot in the bindings array; slot 0 is kept for the root, so
   * numbering starts at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_more, 2);
    sViewsWithIds.put(R.id.srl, 3);
    sViewsWithIds.put(R.id.rv_comment, 4);
    sViewsWithIds.put(R.id.et_comment, 5);
    sViewsWithIds.put(R.id.iv_emoji, 6);
    sViewsWithIds.put(R.id.tv_send, 7);
    sViewsWithIds.put(R.id.tv_send_other, 8);
    sViewsWithIds.put(R.id.tv_send_children, 9);
    sViewsWithIds.put(R.id.ll_plugin_emoji, 10);
    sViewsWithIds.put(R.id.rc_view_pager, 11);
    sViewsWithIds.put(R.id.rc_indicator, 12);
  }
  /**
   * -1L marks every bit dirty until invalidateAll in the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDynamicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count must stay one more than the highest slot in sViewsWithIds: 12 ids plus the
    // root gives 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityDynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; for example, the EditText
    // comes from slot 5, where et_comment was put. If a view's type in the layout changes, the
    // matching cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True while a rebind has been requested but executeBindings has not yet run.
   */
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
      // No variable fields exist here; this stores nothing and returns true for any id or value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the binding was built with zero local fields, so nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags; there are no expressions to evaluate, and view content is set by
    // callers through the parent's fields.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
