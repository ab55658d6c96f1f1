/*
 * Finds the sixteen views of the party home header in one pass and hands them to
 * HeaderViewPatryHomeBinding. A static table gives each view id an array slot, laid out in three
 * blocks of five, one block per numbered slot, after the root in slot 0. No values are bound, so
 * mDirtyFlags only records whether a rebind was requested. invalidateAll sets it and
 * executeBindings clears it without touching any view.
 */
package cn.lornenor.index.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.index.R;

public class HeaderViewPatryHomeBindingImpl extends HeaderViewPatryHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each block of five keeps the same order: container, image, type, number, name. So for
        // slot k the container lands at 5k-4 and the name at 5k. For example, slot 3 gives
        // cl_sell3 at 11 and tv_top_name3 at 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_sell1, 1);
        sViewsWithIds.put(R.id.iv_top_img1, 2);
        sViewsWithIds.put(R.id.iv_type1, 3);
        sViewsWithIds.put(R.id.tv_top_num1, 4);
        sViewsWithIds.put(R.id.tv_top_name1, 5);
        sViewsWithIds.put(R.id.cl_sell2, 6);
        sViewsWithIds.put(R.id.iv_top_img2, 7);
        sViewsWithIds.put(R.id.iv_type2, 8);
        sViewsWithIds.put(R.id.tv_top_num2, 9);
        sViewsWithIds.put(R.id.tv_top_name2, 10);
        sViewsWithIds.put(R.id.cl_sell3, 11);
        sViewsWithIds.put(R.id.iv_top_img3, 12);
        sViewsWithIds.put(R.id.iv_type3, 13);
        sViewsWithIds.put(R.id.tv_top_num3, 14);
        sViewsWithIds.put(R.id.tv_top_name3, 15);
    }

    public HeaderViewPatryHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 16, which is the root plus fifteen ids, so the highest slot it can
        // hold is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HeaderViewPatryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by field type in the superclass parameter order, so slots are read
        // in strides of five. The containers come from 1, 6 and 11, the images from 2, 7 and 12,
        // and the names (5, 10, 15) come before the numbers (4, 9, 14).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.lornenor.base.widget.MarqueeAnimTextView) bindings[5]
            , (cn.lornenor.base.widget.MarqueeAnimTextView) bindings[10]
            , (cn.lornenor.base.widget.MarqueeAnimTextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the layout's tag on the root before setRootTag stores this binding there, so the
        // root can later be mapped back to this binding.
        this.llHead.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Returns true for any id and stores nothing, so no call changes the header.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
