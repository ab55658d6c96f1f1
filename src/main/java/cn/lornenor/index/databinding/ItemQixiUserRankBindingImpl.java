/*
 * Binds the user ranking row layout, which has the same shape as the room row but an avatar and a
 * user code in place of the cover and room code. The constructor maps the ten views, casts slots 1
 * to 9 into the parent's fields, clears the layout tag from the root and schedules the first
 * rebind. hasPendingBindings reads the dirty flag under the same lock that invalidateAll and
 * executeBindings use to write it.
 */
package cn.lornenor.index.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.index.R;

public class ItemQixiUserRankBindingImpl extends ItemQixiUserRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.fl_rank maps to 1, so bindings[1] is the FrameLayout passed first to the parent. These
    // ids share names with the room row, but each class keeps its own table.
    sViewsWithIds.put(R.id.fl_rank, 1);
    sViewsWithIds.put(R.id.iv_rank_badge, 2);
    sViewsWithIds.put(R.id.tv_rank, 3);
    sViewsWithIds.put(R.id.iv_avatar, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_user_code, 6);
    sViewsWithIds.put(R.id.ll_score, 7);
    sViewsWithIds.put(R.id.tv_score, 8);
    sViewsWithIds.put(R.id.tv_score_label, 9);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemQixiUserRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemQixiUserRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tv_user_code (slot 6) is the last argument here, after tv_score_label (slot 9). Swapping two
    // TextView positions would put the wrong view into a field of the same type, and no cast would
    // fail to reveal it.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
