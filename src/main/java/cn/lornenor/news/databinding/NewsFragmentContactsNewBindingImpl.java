/*
 * Places the root LinearLayout, a SlidingTabLayout2 and a ViewPager2 into
 * NewsFragmentContactsNewBinding. It has no variables or observed fields, so a binding pass only
 * resets the dirty flag that the constructor set.
 */
package cn.lornenor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.news.R;

public class NewsFragmentContactsNewBindingImpl extends NewsFragmentContactsNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // sliding_tab_layout is slot 1 and vp is slot 2. Slot 0 stays for the root.
    sViewsWithIds.put(R.id.sliding_tab_layout, 1);
    sViewsWithIds.put(R.id.vp, 2);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public NewsFragmentContactsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 is the root plus two ids, and it must grow with every id added above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NewsFragmentContactsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts name the fully qualified classes, so the view at each id must be exactly a
    // compatible type.
    super(bindingComponent, root, 0
        , (cn.lornenor.base.widget.tablayout.SlidingTabLayout2) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // After this call hasPendingBindings returns true until the scheduled executeBindings resets
    // the flags.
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
      // Accepts any id without storing the value, because this binding has no fields to hold
      // variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, which ends the pending state that invalidateAll started.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
