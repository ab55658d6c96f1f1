/*
 * Builds the binding for the transfer screen: fifteen id-mapped views plus the root are gathered
 * into a sixteen-slot array, cast to their widget types and passed to the parent in its parameter
 * order, not slot order. Besides the root, two containers are kept as typed fields, one
 * LinearLayout and one RelativeLayout that can be shown or hidden as a group. A single dirty bit
 * tracks pending rebinds; nothing in the layout is bound to data, so a rebind only clears it.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class DialogRoomVipTransferBindingImpl extends DialogRoomVipTransferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.fl_select_card, 3);
    sViewsWithIds.put(R.id.rl_unselected_state, 4);
    sViewsWithIds.put(R.id.tv_select_hint, 5);
    sViewsWithIds.put(R.id.ll_selected_state, 6);
    sViewsWithIds.put(R.id.iv_selected_cover, 7);
    sViewsWithIds.put(R.id.tv_selected_name, 8);
    sViewsWithIds.put(R.id.tv_selected_id, 9);
    sViewsWithIds.put(R.id.tv_selected_score, 10);
    sViewsWithIds.put(R.id.tv_min_score_note, 11);
    sViewsWithIds.put(R.id.rv_options, 12);
    sViewsWithIds.put(R.id.tv_empty_hint, 13);
    sViewsWithIds.put(R.id.tv_cost_coin, 14);
    // The ids take slots 1 to 15 in this order, and slot 0 stays reserved for the root.
    sViewsWithIds.put(R.id.btn_confirm, 15);
  }
  /**
   * All bits are set until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogRoomVipTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: the root at 0 and one for each of the fifteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogRoomVipTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects its views in field order, so slots are picked out of sequence: btn_back
    // at slot 1 comes first, btn_confirm at slot 15 second, fl_select_card at slot 3 third, and
    // tv_title at slot 2 last. Adding an id means updating both the slot table and this argument
    // list.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (android.widget.FrameLayout) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        );
    // Construction fails with ClassCastException unless the layout root is a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores the binding on the root so DataBindingUtil.getBinding can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings; hasPendingBindings reports true until it clears the flag.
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
    // With zero observed fields, field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view reads bound data, so clearing the flag finishes the rebind.
        mDirtyFlags = 0;
    }
  }
}
