/*
 * Binds a layout of thirteen views with ids under a root LinearLayout: two ShapeableImageViews,
 * iv_sender and iv_receiver, five plain ImageViews, the LinearLayout ll_info and five TextViews.
 * The constructor reads them all out of the fourteen-slot array from mapBindings and hands them to
 * the superclass in one call. Nothing is bound from data: setVariable and onFieldChange keep
 * nothing, and the dirty flag only records whether the first scheduled rebind has run.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomItemHonorLoveBindingImpl extends RoomItemHonorLoveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_sender, 1);
    sViewsWithIds.put(R.id.iv_gift, 2);
    sViewsWithIds.put(R.id.iv_receiver, 3);
    sViewsWithIds.put(R.id.ll_info, 4);
    sViewsWithIds.put(R.id.tv_sender_name, 5);
    sViewsWithIds.put(R.id.iv_level, 6);
    sViewsWithIds.put(R.id.iv_mlevel, 7);
    sViewsWithIds.put(R.id.iv_active_level, 8);
    sViewsWithIds.put(R.id.iv_nobility, 9);
    sViewsWithIds.put(R.id.tv_action, 10);
    sViewsWithIds.put(R.id.tv_gift_count, 11);
    sViewsWithIds.put(R.id.tv_room_name, 12);
    // Thirteen ids take slots 1 to 13, which is why mapBindings gets the length 14.
    sViewsWithIds.put(R.id.tv_time, 13);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RoomItemHonorLoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private RoomItemHonorLoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go alphabetically by id, so slots jump around: iv_active_level 8, iv_gift 2,
    // iv_level 6, iv_mlevel 7, iv_nobility 9, iv_receiver 3, iv_sender 1, ll_info 4, then
    // tv_action 10, tv_gift_count 11, tv_room_name 12, tv_sender_name 5, tv_time 13.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag from the root after mapBindings has used it, so setRootTag can store
    // this binding there instead.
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
    // Reports true for any id and value while storing nothing.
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
