/*
 * Holds the views of the record-voice layout under a FrameLayout root and binds no variables. The
 * public constructor maps eight id'd views into slots 1 to 8 and passes them up in field order. It
 * then marks the binding dirty so a rebind is scheduled. That rebind only clears the mark.
 * mDirtyFlags, locked on this, carries the pending state among invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package cn.lornenor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

public class LayoutRecordVoiceViewBindingImpl extends LayoutRecordVoiceViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here decide which bindings index each field reads in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_record, 1);
    sViewsWithIds.put(R.id.tv_record, 2);
    sViewsWithIds.put(R.id.tv_record_tip, 3);
    sViewsWithIds.put(R.id.ll_voice, 4);
    sViewsWithIds.put(R.id.iv_play, 5);
    sViewsWithIds.put(R.id.tv_voice_time, 6);
    sViewsWithIds.put(R.id.tv_delete, 7);
    sViewsWithIds.put(R.id.rtv_voice, 8);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutRecordVoiceViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 is the root at index 0 plus slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutRecordVoiceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced: bindings[5] iv_play feeds ivPlay, [1] ll_record feeds llRecord, [4] feeds llVoice,
    // [8] feeds rtvVoice, [7] feeds tvDelete, [2] feeds tvRecord, [3] feeds tvRecordTip and [6]
    // feeds tvVoiceTime.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (cn.lornenor.base.widget.ReviewTipView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Unlike the voice play layouts, the root here is a FrameLayout. The cast must change if the
    // layout's root type changes.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
