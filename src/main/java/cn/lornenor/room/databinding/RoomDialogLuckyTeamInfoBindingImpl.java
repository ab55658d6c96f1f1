/*
 * Wires RoomDialogLuckyTeamInfoBinding to a tree whose root, unlike the other dialogs here, is a
 * ConstraintLayout. mapBindings fills a twelve-slot array: slot 0 is the root and slots 1 to 11
 * are keyed by sViewsWithIds. The private constructor casts the slots into the superclass's
 * alphabetical parameter order. There are no bound expressions; one dirty bit marks a pending
 * pass, set by invalidateAll and cleared by executeBindings.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomDialogLuckyTeamInfoBindingImpl extends RoomDialogLuckyTeamInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_dialog_title, 1);
    sViewsWithIds.put(R.id.tv_close, 2);
    sViewsWithIds.put(R.id.rank_tabs, 3);
    sViewsWithIds.put(R.id.tv_rank_date, 4);
    sViewsWithIds.put(R.id.tv_rank_week, 5);
    sViewsWithIds.put(R.id.tv_rank_month, 6);
    sViewsWithIds.put(R.id.rv_info, 7);
    sViewsWithIds.put(R.id.scroll_rule, 8);
    sViewsWithIds.put(R.id.tv_rule_content, 9);
    sViewsWithIds.put(R.id.tv_empty, 10);
    // group_rank_tabs is mapped last, at 11, yet the superclass takes groupRankTabs first, so
    // bindings[11] is the constructor's first view argument.
    sViewsWithIds.put(R.id.group_rank_tabs, 11);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RoomDialogLuckyTeamInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 covers the root plus the eleven ids, and each id value must stay below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private RoomDialogLuckyTeamInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ScrollView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        );
    // The cast throws ClassCastException if the layout's root is no longer a ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x1, the single flag this binding uses, replacing the initial -1L.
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
        // Clearing to 0 is all a pass does here, and it makes hasPendingBindings return false
        // afterwards.
        mDirtyFlags = 0;
    }
  }
}
