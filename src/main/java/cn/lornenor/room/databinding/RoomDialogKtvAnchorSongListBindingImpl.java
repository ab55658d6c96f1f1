/*
 * Builds RoomDialogKtvAnchorSongListBinding from an inflated tree whose root is a LinearLayout.
 * mapBindings fills a thirteen-slot array: slot 0 is the root and slots 1 to 12 are keyed by the
 * ids in sViewsWithIds. The private constructor casts those slots in the superclass's alphabetical
 * parameter order. No expressions are bound; invalidateAll marks the single dirty bit and
 * schedules a pass, and executeBindings only clears it.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomDialogKtvAnchorSongListBindingImpl extends RoomDialogKtvAnchorSongListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow layout order while the superclass constructor takes fields
    // alphabetically, which is why the constructor reads the array out of sequence.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_edit, 4);
    sViewsWithIds.put(R.id.rv_songs, 5);
    sViewsWithIds.put(R.id.cl_order_bottom, 6);
    sViewsWithIds.put(R.id.tv_selected_count, 7);
    sViewsWithIds.put(R.id.tv_total_price, 8);
    sViewsWithIds.put(R.id.btn_confirm_order, 9);
    sViewsWithIds.put(R.id.ll_edit_bottom, 10);
    sViewsWithIds.put(R.id.btn_add_song, 11);
    sViewsWithIds.put(R.id.btn_cancel_edit, 12);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RoomDialogKtvAnchorSongListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root slot plus the twelve ids above; the array must have room for every value
    // stored in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private RoomDialogKtvAnchorSongListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked case: btn_add_song maps to 11, so bindings[11] becomes btnAddSong, the first view
    // argument. Meanwhile iv_back maps to 1 and lands sixth as ivBack.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag the layout placed on the root for mapping; setRootTag then stores this binding
    // on the root so it can be found from the view.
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
