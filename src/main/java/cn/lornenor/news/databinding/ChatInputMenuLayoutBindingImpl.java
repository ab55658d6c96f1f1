/*
 * Concrete binding for chat_input_menu_layout. Its static table gives each of 19 view ids a slot
 * from 1 to 19. The public constructor lets mapBindings fill a 20-slot array from the inflated
 * tree, and the private one casts every slot into the ChatInputMenuLayoutBinding constructor. No
 * variables or expressions are held here, so invalidateAll, hasPendingBindings and executeBindings
 * only raise, test and clear a dirty flag.
 */
package cn.lornenor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.news.R;

public class ChatInputMenuLayoutBindingImpl extends ChatInputMenuLayoutBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot index: for example, R.id.rc_view_pager maps to 16, and bindings[16] becomes
     * rcViewPager.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_input_layout, 1);
        sViewsWithIds.put(R.id.input_panel_call, 2);
        sViewsWithIds.put(R.id.iv_voice_text_input, 3);
        sViewsWithIds.put(R.id.ll_input, 4);
        sViewsWithIds.put(R.id.et_text_message, 5);
        sViewsWithIds.put(R.id.iv_emoji, 6);
        sViewsWithIds.put(R.id.view_voice, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.cl_board, 9);
        sViewsWithIds.put(R.id.iv_camera_input, 10);
        sViewsWithIds.put(R.id.iv_image_input, 11);
        sViewsWithIds.put(R.id.iv_trans_coin, 12);
        sViewsWithIds.put(R.id.iv_trans_profit, 13);
        sViewsWithIds.put(R.id.iv_gift_input, 14);
        sViewsWithIds.put(R.id.ll_plugin_emoji, 15);
        sViewsWithIds.put(R.id.rc_view_pager, 16);
        sViewsWithIds.put(R.id.rc_indicator, 17);
        sViewsWithIds.put(R.id.ll_plugin_call, 18);
        sViewsWithIds.put(R.id.fl_gift, 19);
    }

    /**
     * mapBindings must get 20, one more than the largest index 19, which leaves slot 0 for the
     * root.
     */
    public ChatInputMenuLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ChatInputMenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed through as rootView instead of being kept
        // in a private field, so every slot from 0 to 19 reaches the superclass.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag through rootView after mapping, then registers this binding on the
        // root and schedules the first rebind.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Raising bit 0x1 under the monitor before requestRebind keeps hasPendingBindings true
        // until executeBindings runs.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
