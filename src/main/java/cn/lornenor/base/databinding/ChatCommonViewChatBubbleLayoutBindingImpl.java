/*
 * Fills the bubble binding's seven view fields from one scan of the layout. mapBindings returns an
 * eight-slot array: slot 0 is the root FrameLayout, and slots 1 to 7 are the views listed in
 * sViewsWithIds. The layout has no variables, so binding work reduces to setting and clearing
 * mDirtyFlags.
 */
package cn.lornenor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

public class ChatCommonViewChatBubbleLayoutBindingImpl extends ChatCommonViewChatBubbleLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the order ids are added here, not the field order; for example iv_lb is
    // slot 5, so ivLb receives bindings[5].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bubble_bg, 1);
    sViewsWithIds.put(R.id.fl_bubble_content, 2);
    sViewsWithIds.put(R.id.tv_bubble_content, 3);
    sViewsWithIds.put(R.id.iv_lt, 4);
    sViewsWithIds.put(R.id.iv_lb, 5);
    sViewsWithIds.put(R.id.iv_rt, 6);
    sViewsWithIds.put(R.id.iv_rb, 7);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ChatCommonViewChatBubbleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ChatCommonViewChatBubbleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's field order, so slots are read out of sequence: 2, 1, 5,
    // 4, 7, 6, 3. Each cast throws ClassCastException if the layout's view at that id has another
    // type.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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

  /**
   * Only clears the dirty flag; there are no expressions to evaluate.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
