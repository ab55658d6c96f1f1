/*
 * Renders one pass option from two variables. setItem and setIsSelected store their value, set bit
 * 0x2 or 0x1 under the lock, notify listeners and request a rebind. executeBindings then takes and
 * clears the flags and updates only the views whose inputs changed. Selection drives text colours
 * and backgrounds, and the item drives the name, price and duration texts. invalidateAll sets 0x4,
 * which both masks include, so the next pass redoes everything.
 */
package cn.lornenor.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lornenor.me.BR;
import cn.lornenor.me.R;

public class ItemNobilityPassSelectBindingImpl extends ItemNobilityPassSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is given, and the constructor casts all five views out of slots 0 to 4 of the
        // mapBindings array.
        sViewsWithIds = null;
    }

    public ItemNobilityPassSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, one per view, with the root ConstraintLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNobilityPassSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order. tvName comes from slot 2, tvPrice from slot 3 and
        // tvExpHint from slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on all five views now that they are held in fields.
        this.clRoot.setTag(null);
        this.tvDuration.setTag(null);
        this.tvExpHint.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass fills every view before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 selection mask and the 0x6 item mask, so this one bit
                // triggers both groups of updates.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id with an unchecked cast, so a value of the wrong type throws
        // ClassCastException. Unknown ids change nothing and return false.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((cn.lornenor.base.bean.NoblePassConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        // Stores the value before marking bit 0x1, and executeBindings reads mIsSelected only
        // after taking the flags.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.isSelected, then requests the view update.
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable cn.lornenor.base.bean.NoblePassConfig Item) {
        // Same sequence as setIsSelected but with bit 0x2, which lies only in the 0x6 mask, so a
        // new item changes texts but not colours.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A setter running during this pass therefore
        // sets a fresh bit and requests another rebind instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, and this pass applies only those values.
        java.lang.Boolean isSelected = mIsSelected;
        cn.lornenor.base.bean.NoblePassConfig item = mItem;
        int itemDurationDays = 0;
        int itemPrice = 0;
        java.lang.String itemName = null;
        java.lang.String durationText = null;
        java.lang.String priceText = null;
        int tvExpHintTextColor = 0;
        int tvNameTextColor = 0;
        int tvPriceTextColor = 0;
        int tvDurationTextColor = 0;
        android.graphics.drawable.Drawable clRootBackground = null;
        android.graphics.drawable.Drawable tvExpHintBackground = null;

        // 0x5 is the isSelected bit 0x1 plus the full-invalidate bit 0x4. Here both the colours
        // and the two backgrounds are chosen for the selected or normal state.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isSelected
                boolean isSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x5L) != 0) {
                // A null isSelected unboxes to false, giving the normal colours and drawables.
                if(isSelectedUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read isSelected ? R.color.color_3d_str : R.color.color_FF6E6E6E
                tvExpHintTextColor = ((isSelectedUnboxed) ? (getColorFromResource(tvExpHint, R.color.color_3d_str)) : (getColorFromResource(tvExpHint, R.color.color_FF6E6E6E)));
                // read isSelected ? R.color.color_FF6E6E6E : R.color.color_99FFFFFF
                tvNameTextColor = ((isSelectedUnboxed) ? (getColorFromResource(tvName, R.color.color_FF6E6E6E)) : (getColorFromResource(tvName, R.color.color_99FFFFFF)));
                // read isSelected ? R.color.color_3d_str : R.color.color_FFCA84
                tvPriceTextColor = ((isSelectedUnboxed) ? (getColorFromResource(tvPrice, R.color.color_3d_str)) : (getColorFromResource(tvPrice, R.color.color_FFCA84)));
                // read isSelected ? R.color.color_3d_str : R.color.white
                tvDurationTextColor = ((isSelectedUnboxed) ? (getColorFromResource(tvDuration, R.color.color_3d_str)) : (getColorFromResource(tvDuration, R.color.white)));
                // read isSelected ? R.drawable.shape_nobility_pass_selected : R.drawable.shape_nobility_pass_normal
                clRootBackground = ((isSelectedUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(clRoot.getContext(), R.drawable.shape_nobility_pass_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(clRoot.getContext(), R.drawable.shape_nobility_pass_normal)));
                // read isSelected ? R.drawable.shape_nobility_exp_hint_selected : R.drawable.shape_nobility_exp_hint_normal
                tvExpHintBackground = ((isSelectedUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvExpHint.getContext(), R.drawable.shape_nobility_exp_hint_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvExpHint.getContext(), R.drawable.shape_nobility_exp_hint_normal)));
        }
        // 0x6 is the item bit 0x2 plus 0x4, so a change to isSelected alone skips the text work.
        if ((dirtyFlags & 0x6L) != 0) {

            // If item is null, both counts stay 0 and the name stays null, giving "0天" and "0元".
            // For example, duration 30 and price 68 give "30天" and "68元".
            if(item != null) {
                // read item.getDuration_days()
                itemDurationDays = item.getDuration_days();
                // read item.getName()
                itemName = item.getName();
                // read item.getPrice()
                itemPrice = item.getPrice();
            }

                // read (item.getDuration_days()) + ("天")
                durationText = (itemDurationDays) + ("天");
                // read (item.getPrice()) + ("元")
                priceText = (itemPrice) + ("元");
        }
        // Values are computed first and written to views afterwards, each group under the same
        // mask that computed it.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clRoot, clRootBackground);
                this.tvDuration.setTextColor(tvDurationTextColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvExpHint, tvExpHintBackground);
                this.tvExpHint.setTextColor(tvExpHintTextColor);
                this.tvName.setTextColor(tvNameTextColor);
                this.tvPrice.setTextColor(tvPriceTextColor);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so rebinding
        // the same item leaves these views as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, durationText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so changes made inside a NoblePassConfig only reach the
        // texts through another setItem call.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
