/*
 * Binds R.layout.activity_preview_2 by walking its view tree once and handing the views it finds
 * to the parent constructor. The static id table tells mapBindings which array slot each view with
 * an id fills, and slot 0 holds the root FrameLayout. One dirty-flag word records whether a rebind
 * is pending. The constructor marks it through invalidateAll, requestRebind schedules the work,
 * and executeBindings clears the flag without changing any view.
 */
package cn.lornenor.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.dynamic.R;

public class ActivityPreview2BindingImpl extends ActivityPreview2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.civ_head maps to 6, so
   * bindings[6] becomes civHead. Slots 1 to 14 must stay unique and below the size 15 passed to
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp2, 1);
    sViewsWithIds.put(R.id.playview, 2);
    sViewsWithIds.put(R.id.iv_flod, 3);
    sViewsWithIds.put(R.id.tv_index, 4);
    sViewsWithIds.put(R.id.ll_bottom, 5);
    sViewsWithIds.put(R.id.civ_head, 6);
    sViewsWithIds.put(R.id.tv_nickname, 7);
    sViewsWithIds.put(R.id.iv_sex, 8);
    sViewsWithIds.put(R.id.tv_follow, 9);
    sViewsWithIds.put(R.id.tv_content, 10);
    sViewsWithIds.put(R.id.iv_like, 11);
    sViewsWithIds.put(R.id.tv_like_count, 12);
    sViewsWithIds.put(R.id.iv_comment, 13);
    sViewsWithIds.put(R.id.tv_comment, 14);
  }
  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs. A
   * value of 0 means nothing is left to bind.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityPreview2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 15 is root slot 0 plus the 14 ids in sViewsWithIds. The array is built once here
    // and handed to the private constructor, because super() must receive the views before this
    // class can set any field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityPreview2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot given in sViewsWithIds, arranged in the parent's parameter order. A
    // wrong index would hand over the wrong view or throw ClassCastException during inflation.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root view's plain tag before setRootTag stores this binding on root, so a later
    // bind() on that root finds this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set. A value of 1 is enough for hasPendingBindings to report work.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Trace: the object is built with -1, and invalidateAll sets it to 1, so this returns
        // true. Once executeBindings sets it to 0, it returns false.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any variableId and keeps nothing, so the value passed has no effect on
    // the views.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells ViewDataBinding that no observed change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the dirty flag, under the same lock that invalidateAll uses. No view is
        // updated here.
        mDirtyFlags = 0;
    }
  }
}
