/*
 * Fills DialogfragmentPkDetailBinding from a view tree. A static table ties 23 view ids to slots 1
 * through 23, and mapBindings walks the root's tree into a 24-slot array. The private constructor
 * then casts each slot into the matching superclass parameter. No variables or observed fields
 * exist, so bind work is only dirty-flag bookkeeping: invalidateAll marks the binding dirty and
 * requests a rebind, hasPendingBindings reads the flag, and executeBindings clears it.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class DialogfragmentPkDetailBindingImpl extends DialogfragmentPkDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The numbers are the array indexes read by the bindings[...] casts in the constructor below.
   * Changing one here without changing the matching cast moves a view into the wrong field, or
   * fails the cast when the types differ.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.tv_time, 2);
    sViewsWithIds.put(R.id.ll_min, 3);
    sViewsWithIds.put(R.id.civ_left_room_cover, 4);
    sViewsWithIds.put(R.id.tv_left_room_name, 5);
    sViewsWithIds.put(R.id.tv_right_room_name, 6);
    sViewsWithIds.put(R.id.civ_right_room_cover, 7);
    sViewsWithIds.put(R.id.seek_bar, 8);
    sViewsWithIds.put(R.id.iv_thumb, 9);
    sViewsWithIds.put(R.id.tv_red, 10);
    sViewsWithIds.put(R.id.tv_blue, 11);
    sViewsWithIds.put(R.id.civ_left1, 12);
    sViewsWithIds.put(R.id.iv_left1, 13);
    sViewsWithIds.put(R.id.civ_left2, 14);
    sViewsWithIds.put(R.id.iv_left2, 15);
    sViewsWithIds.put(R.id.civ_left3, 16);
    sViewsWithIds.put(R.id.iv_left3, 17);
    sViewsWithIds.put(R.id.civ_right1, 18);
    sViewsWithIds.put(R.id.iv_right1, 19);
    sViewsWithIds.put(R.id.civ_right2, 20);
    sViewsWithIds.put(R.id.iv_right2, 21);
    sViewsWithIds.put(R.id.civ_right3, 22);
    sViewsWithIds.put(R.id.iv_right3, 23);
  }
  /**
   * Starts with all bits set, so the binding reports pending work from the moment it exists.
   * invalidateAll in the constructor then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogfragmentPkDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the array size: the 23 id slots plus slot 0 for the root. For example, the view with
    // R.id.seek_bar lands in bindings[8] and becomes seekBar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private DialogfragmentPkDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 as the local field count registers no observable objects, which is why
    // onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.SeekBar) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the plain tag that data binding puts on a layout root during inflation. setRootTag
    // then records this binding on the root under its own key, so the binding can be found from
    // the view later.
    root.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings pass through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under this lock, so a value set here is seen by
    // hasPendingBindings and executeBindings even when they run on another thread.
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
