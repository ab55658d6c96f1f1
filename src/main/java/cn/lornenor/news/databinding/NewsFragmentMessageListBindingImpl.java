/*
 * Maps the root LinearLayout and fifteen id-tagged views of the message list layout into
 * NewsFragmentMessageListBinding. It binds no variables and observes no fields. The constructor
 * sets one dirty bit and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package cn.lornenor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.news.R;

public class NewsFragmentMessageListBindingImpl extends NewsFragmentMessageListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow these entries: tv_unhappy 1, ll_system_news and its three TextViews 2 to 5, the
    // notice group 6 to 9, the activity group 10 to 13, srl 14 and rv_conversation 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_unhappy, 1);
    sViewsWithIds.put(R.id.ll_system_news, 2);
    sViewsWithIds.put(R.id.tv_system_content, 3);
    sViewsWithIds.put(R.id.tv_system_time, 4);
    sViewsWithIds.put(R.id.tv_system_count, 5);
    sViewsWithIds.put(R.id.ll_notice_news, 6);
    sViewsWithIds.put(R.id.tv_notice_content, 7);
    sViewsWithIds.put(R.id.tv_notice_time, 8);
    sViewsWithIds.put(R.id.tv_notice_count, 9);
    sViewsWithIds.put(R.id.ll_activity_news, 10);
    sViewsWithIds.put(R.id.tv_activity_content, 11);
    sViewsWithIds.put(R.id.tv_activity_time, 12);
    sViewsWithIds.put(R.id.tv_activity_count, 13);
    sViewsWithIds.put(R.id.srl, 14);
    sViewsWithIds.put(R.id.rv_conversation, 15);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public NewsFragmentMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 16 is the root plus fifteen ids, so the highest slot used is 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private NewsFragmentMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders slots into the alphabetical parameter order. bindings[10] (ll_activity_news) goes
    // first, bindings[15] (rv_conversation) fourth, and bindings[1] (tv_unhappy) last.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag that mapBindings used to put the root in slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Bit 0 is the only dirty flag here, so one bit marks the whole binding for its first pass.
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
    // Stores nothing. True is returned for any variable id and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields registered, no change notification can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
