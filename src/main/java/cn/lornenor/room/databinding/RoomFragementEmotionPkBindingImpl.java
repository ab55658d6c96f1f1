/*
 * Constructs the concrete binding for the emotion PK layout, whose root is a ConstraintLayout. The
 * constructor has mapBindings walk the inflated tree once to fill a twenty-three-slot array. It
 * hands slots 1 to 22 to the superclass fields and keeps slot 0 as the private root. It then
 * clears that root's tag, records the binding on the root and calls invalidateAll. The layout
 * declares no variables and no observed fields. As a result, hasPendingBindings is true only
 * between an invalidateAll and the next executeBindings, and executeBindings writes nothing to the
 * views.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomFragementEmotionPkBindingImpl extends RoomFragementEmotionPkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 0 is left for the root, so the ids run from 1 to 22, and each index here is meant to
    // be used by exactly one id.
    sViewsWithIds.put(R.id.top1, 1);
    sViewsWithIds.put(R.id.ll_notice, 2);
    sViewsWithIds.put(R.id.ll_hour_chart, 3);
    sViewsWithIds.put(R.id.tv_hour_chart, 4);
    sViewsWithIds.put(R.id.group_row_wheat, 5);
    sViewsWithIds.put(R.id.tv_row_count, 6);
    sViewsWithIds.put(R.id.pk_bar, 7);
    sViewsWithIds.put(R.id.tv_time, 8);
    sViewsWithIds.put(R.id.seek_bar, 9);
    sViewsWithIds.put(R.id.iv_thumb, 10);
    sViewsWithIds.put(R.id.tv_red, 11);
    sViewsWithIds.put(R.id.tv_blue, 12);
    sViewsWithIds.put(R.id.cl_wheat, 13);
    sViewsWithIds.put(R.id.dhv_host, 14);
    sViewsWithIds.put(R.id.dhv1, 15);
    sViewsWithIds.put(R.id.dhv2, 16);
    sViewsWithIds.put(R.id.dhv3, 17);
    sViewsWithIds.put(R.id.dhv4, 18);
    sViewsWithIds.put(R.id.dhv5, 19);
    sViewsWithIds.put(R.id.dhv6, 20);
    sViewsWithIds.put(R.id.dhv7, 21);
    sViewsWithIds.put(R.id.dhv8, 22);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RoomFragementEmotionPkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is one slot for the root plus the 22 mapped ids. Adding an id above means raising this
    // count, or the array has no room for the new index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private RoomFragementEmotionPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class declared in the layout, or construction throws
    // ClassCastException. The first argument is slot 13 because the superclass takes clWheat
    // first.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[15]
        , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[16]
        , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[17]
        , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[18]
        , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[19]
        , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[20]
        , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[21]
        , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[22]
        , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[14]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.SeekBar) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    // localFieldCount is 0, so no observable is registered and no field change can trigger a
    // rebind through this method.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
