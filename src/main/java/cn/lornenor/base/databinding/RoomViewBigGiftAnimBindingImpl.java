/*
 * Concrete binding for the big-gift animation layout, whose root is a ConstraintLayout. The public
 * constructor has mapBindings walk the view tree into a 21-slot array, with the root at index 0
 * and the twenty ids of sViewsWithIds at their slot numbers. The private constructor casts each
 * slot to its view type and hands the views to the parent in the parent's alphabetical field
 * order. No variables or observed fields exist, so the only binding state is the dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package cn.lornenor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

public class RoomViewBigGiftAnimBindingImpl extends RoomViewBigGiftAnimBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow the order in which the ids are listed, 1 to 20. The bindings array must
   * hold one more slot than the largest number.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_new_bg, 1);
    sViewsWithIds.put(R.id.iv_new_gift, 2);
    sViewsWithIds.put(R.id.tv_new_content, 3);
    sViewsWithIds.put(R.id.group_new, 4);
    sViewsWithIds.put(R.id.iv_packet_bg, 5);
    sViewsWithIds.put(R.id.tv_packet_content, 6);
    sViewsWithIds.put(R.id.iv_in_room, 7);
    sViewsWithIds.put(R.id.group_packet, 8);
    sViewsWithIds.put(R.id.iv_bg_broadcast_gift, 9);
    sViewsWithIds.put(R.id.tv_content_broadcast_gift, 10);
    sViewsWithIds.put(R.id.tv_gift_broadcast_action, 11);
    sViewsWithIds.put(R.id.group_broadcast_gift, 12);
    sViewsWithIds.put(R.id.iv_bg_guard, 13);
    sViewsWithIds.put(R.id.tv_content_guard, 14);
    sViewsWithIds.put(R.id.group_guard, 15);
    sViewsWithIds.put(R.id.iv_bg_crystal_game, 16);
    sViewsWithIds.put(R.id.iv_crystal_game_gift, 17);
    sViewsWithIds.put(R.id.tv_crystal_game_content, 18);
    sViewsWithIds.put(R.id.group_crystal_game, 19);
    sViewsWithIds.put(R.id.tv_dating_success_broadcast, 20);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RoomViewBigGiftAnimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the twenty mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private RoomViewBigGiftAnimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real type, or it throws ClassCastException. For example,
    // slot 12 (group_broadcast_gift) becomes a Group passed first, and slot 11
    // (tv_gift_broadcast_action) is the only slot cast to a plain TextView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[19]
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (cn.lornenor.base.widget.RoomMarqueeTextView) bindings[10]
        , (cn.lornenor.base.widget.RoomMarqueeTextView) bindings[14]
        , (cn.lornenor.base.widget.RoomMarqueeTextView) bindings[18]
        , (cn.lornenor.base.widget.RoomMarqueeTextView) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (cn.lornenor.base.widget.RoomMarqueeTextView) bindings[3]
        , (cn.lornenor.base.widget.RoomMarqueeTextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the binding tag from the root, so the view's plain tag reads null once bound.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first binding pass; executeBindings then only clears
    // the flag.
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
