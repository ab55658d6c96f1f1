/*
 * Builds the layout_header_dynamic_details binding by mapping its tree once and passing every
 * view, the root included, to the base constructor in field order. Because the root
 * ConstraintLayout is exposed as clDetailLayout, no separate private root field is kept, and the
 * constructor clears the tag on root directly. It follows ViewDataBinding's dirty-flag protocol,
 * but with no variables each rebind only resets the flag. Construction ends by storing this
 * binding on the root and requesting a first rebind.
 */
package cn.lornenor.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.dynamic.R;

public class LayoutHeaderDynamicDetailsBindingImpl extends LayoutHeaderDynamicDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps twenty-three ids to slots 1 to 23; slot 0 is the root, which is later handed out as
   * clDetailLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.civ_head, 1);
    sViewsWithIds.put(R.id.tv_nickname, 2);
    sViewsWithIds.put(R.id.iv_nickname_material, 3);
    sViewsWithIds.put(R.id.iv_rank, 4);
    sViewsWithIds.put(R.id.ll_sex, 5);
    sViewsWithIds.put(R.id.iv_sex, 6);
    sViewsWithIds.put(R.id.tv_age, 7);
    sViewsWithIds.put(R.id.tv_time, 8);
    sViewsWithIds.put(R.id.tv_address, 9);
    sViewsWithIds.put(R.id.iv_follow, 10);
    sViewsWithIds.put(R.id.tv_content, 11);
    sViewsWithIds.put(R.id.card_picture, 12);
    sViewsWithIds.put(R.id.iv_media, 13);
    sViewsWithIds.put(R.id.iv_video, 14);
    sViewsWithIds.put(R.id.tv_video_time, 15);
    sViewsWithIds.put(R.id.card_picture_list, 16);
    sViewsWithIds.put(R.id.rv_media, 17);
    sViewsWithIds.put(R.id.tv_join_room, 18);
    sViewsWithIds.put(R.id.iv_like, 19);
    sViewsWithIds.put(R.id.tv_like_count, 20);
    sViewsWithIds.put(R.id.iv_comment, 21);
    sViewsWithIds.put(R.id.tv_comment, 22);
    sViewsWithIds.put(R.id.tv_comment_num, 23);
  }
  /**
   * All bits set, so a rebind is reported as pending from construction onward.
   */
  private long mDirtyFlags = -1L;

  public LayoutHeaderDynamicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-four slots: the root plus the twenty-three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private LayoutHeaderDynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered into the base parameter order. For example, bindings[12] (card_picture)
    // comes first as cardPicture, bindings[0] (the root) is fourth as clDetailLayout, and
    // bindings[23] (tv_comment_num) becomes tvCommentNum. The 0 means no observable local fields.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (cn.lornenor.base.widget.DecorationHeadView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (cn.lornenor.base.widget.ScanTextLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        );
    // Clears the plain tag the mapping read from the root; setRootTag then records this binding on
    // it under its own key.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this binding sets; any nonzero value counts as pending.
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
    // The layout declares no variables, so any id is accepted, nothing is stored and true is
    // returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flag under the shared lock and applies nothing else, since the header holds
        // no expressions.
        mDirtyFlags = 0;
    }
  }
}
