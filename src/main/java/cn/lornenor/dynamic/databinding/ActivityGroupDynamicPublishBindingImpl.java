/*
 * Concrete binding for the group publish layout. mapBindings runs once over the root and fills a
 * 10-slot array with the root LinearLayout and nine id-tagged views, and the private constructor
 * casts them into the parent's fields. Since nothing is bound by expression or observed,
 * mDirtyFlags is just a pending-rebind marker. invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it under the instance lock.
 */
package cn.lornenor.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.dynamic.R;

public class ActivityGroupDynamicPublishBindingImpl extends ActivityGroupDynamicPublishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * One slot per view id, 1 through 9; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_publish, 2);
    sViewsWithIds.put(R.id.et_content, 3);
    sViewsWithIds.put(R.id.tv_text_length, 4);
    sViewsWithIds.put(R.id.rv_picture, 5);
    sViewsWithIds.put(R.id.card_video, 6);
    sViewsWithIds.put(R.id.iv_video, 7);
    sViewsWithIds.put(R.id.tv_video_time, 8);
    sViewsWithIds.put(R.id.tv_drag, 9);
  }
  /**
   * Starts at -1L, all bits dirty, until invalidateAll in the constructor sets it to 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityGroupDynamicPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is nine ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityGroupDynamicPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent parameter order, not slot order: cardVideo comes from slot 6, etContent from slot 3,
    // and the TextView for iv_publish from slot 2.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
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
    // Only clears the flag; view content is set by callers, not here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
