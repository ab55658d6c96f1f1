/*
 * Builds the concrete binding for the item_dynamic_1_media layout. A static table maps 21 view ids
 * to slots 1 to 21. The constructor has mapBindings fill a 22-slot array from the inflated tree,
 * casts each slot, and passes the views to the ItemDynamic1MediaBinding constructor in that
 * class's parameter order. A single dirty-flag field drives the ViewDataBinding rebind cycle:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings only clears
 * it, because this binding holds no variables or expressions.
 */
package cn.lornenor.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.dynamic.R;

public class ItemDynamic1MediaBindingImpl extends ItemDynamic1MediaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slot indexes in the bindings array, and the private
    // constructor must read each slot back with the matching type. For example, R.id.card maps to
    // 13, and bindings[13] is cast to CardView and passed as the first view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.civ_head, 1);
    sViewsWithIds.put(R.id.tv_nickname, 2);
    sViewsWithIds.put(R.id.iv_nickname_material, 3);
    sViewsWithIds.put(R.id.iv_rank, 4);
    sViewsWithIds.put(R.id.ll_sex, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.tv_address, 7);
    sViewsWithIds.put(R.id.iv_follow, 8);
    sViewsWithIds.put(R.id.iv_more, 9);
    sViewsWithIds.put(R.id.tv_content, 10);
    sViewsWithIds.put(R.id.tv_more_point, 11);
    sViewsWithIds.put(R.id.tv_more, 12);
    sViewsWithIds.put(R.id.card, 13);
    sViewsWithIds.put(R.id.iv_media, 14);
    sViewsWithIds.put(R.id.iv_video, 15);
    sViewsWithIds.put(R.id.tv_video_time, 16);
    sViewsWithIds.put(R.id.tv_join_room, 17);
    sViewsWithIds.put(R.id.iv_like, 18);
    sViewsWithIds.put(R.id.tv_like_count, 19);
    sViewsWithIds.put(R.id.iv_comment, 20);
    sViewsWithIds.put(R.id.tv_comment, 21);
  }
  /**
   * Starts with every bit set, so the binding counts as pending from construction. After that only
   * 0x1 or 0 is written, and each read and write here takes the instance lock.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemDynamic1MediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the array length: 21 mapped ids plus slot 0, which holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ItemDynamic1MediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[13]
        , (cn.lornenor.base.widget.DecorationHeadView) bindings[1]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[15]
        , (cn.lornenor.base.widget.SexView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (cn.lornenor.base.widget.ScanTextLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        );
    // Slot 0 is the root view itself. It is filled whether or not it appears in sViewsWithIds, and
    // here it must be a LinearLayout or the cast fails.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later bind() of the same view can look it up
    // instead of mapping the tree again.
    setRootTag(root);
    // Runs last, after every view field is assigned, so the scheduled executeBindings never sees a
    // partly built object.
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
        // Returns true from construction, and again after any invalidateAll, until executeBindings
        // resets the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored. Any id and value are ignored and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a local field count of 0, so no observable is tracked and there is
    // never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags. No view is written, so the views keep what the layout inflated or
    // what callers set on them directly.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
