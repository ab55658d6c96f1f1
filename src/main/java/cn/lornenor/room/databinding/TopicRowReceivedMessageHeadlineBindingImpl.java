/*
 * Concrete binding for the headline row. It finds the row's views by id, hands them to the
 * abstract parent and tracks pending work in one dirty-flag word. The layout exposes no variables
 * or observed fields, so executeBindings has nothing to copy and only clears the flag that
 * invalidateAll set.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class TopicRowReceivedMessageHeadlineBindingImpl extends TopicRowReceivedMessageHeadlineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. For example, iv_grade goes to slot 6,
   * which the constructor casts to GradeView and passes as ivGrade. Slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_user_info, 1);
    sViewsWithIds.put(R.id.iv_nickname_icon, 2);
    sViewsWithIds.put(R.id.tv_headline_nickname, 3);
    sViewsWithIds.put(R.id.ll_sex, 4);
    sViewsWithIds.put(R.id.iv_name_special, 5);
    sViewsWithIds.put(R.id.iv_grade, 6);
    sViewsWithIds.put(R.id.iv_welcome_charm, 7);
    sViewsWithIds.put(R.id.iv_nobility, 8);
    sViewsWithIds.put(R.id.iv_new, 9);
    sViewsWithIds.put(R.id.tv_headline_content, 10);
    sViewsWithIds.put(R.id.textview1, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TopicRowReceivedMessageHeadlineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root at 0 plus the eleven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private TopicRowReceivedMessageHeadlineBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which observes nothing.
    super(bindingComponent, root, 0
      , (cn.lornenor.base.widget.GradeView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (cn.lornenor.base.widget.NewView) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (cn.lornenor.base.widget.NobilityView) bindings[8]
      , (cn.lornenor.base.widget.GradeView) bindings[7]
      , (cn.lornenor.base.widget.SexView) bindings[4]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (cn.lornenor.base.widget.ScanTextLayout) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which executeBindings also writes under this monitor.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is non-zero from construction or invalidateAll until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id and value without storing anything.
    return true;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
