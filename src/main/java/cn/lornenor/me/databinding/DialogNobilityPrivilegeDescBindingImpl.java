/*
 * Implements the privilege description binding over a 13-slot view array and tracks the four
 * inputs in a dirty-bit mask. executeBindings turns name into a title and two suffixed labels, the
 * integer enabled state into the visibility of two check icons, showSwitch into the switch
 * container's visibility, and desc into the description text. Setters store the value, set a bit
 * under the lock and request a rebind. Each pass takes a snapshot of the bits, clears them and
 * updates only the views whose inputs are dirty.
 */
package cn.lornenor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.BR;
import cn.lornenor.me.R;

public class DialogNobilityPrivilegeDescBindingImpl extends DialogNobilityPrivilegeDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 8-12 hold views with ids but no expressions. Slots 0-7 are the root and the bound
        // views, located through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.rl_open, 9);
        sViewsWithIds.put(R.id.iv_icon_on, 10);
        sViewsWithIds.put(R.id.rl_close, 11);
        sViewsWithIds.put(R.id.iv_icon_off, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two label TextViews at slots 4 and 6 have no superclass field, so they are held here.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public DialogNobilityPrivilegeDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 13: bound views occupy 0-7 and id-only views 8-12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogNobilityPrivilegeDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters. The slot numbers do not follow field
        // order; for example, ivCheckOff comes from slot 7 and ivCheckOn from slot 5.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the layout tags on the bound views now that they have been captured.
        this.ivCheckOff.setTag(null);
        this.ivCheckOn.setTag(null);
        this.llSwitchContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18) includes 0x10, so this
            // single bit refreshes every bound view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Casts by BR id, so a wrong type throws ClassCastException. Because every input here is a
        // boxed or reference type, null is accepted.
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        } else if (BR.isEnabled == variableId) {
            setIsEnabled((java.lang.Integer) variable);
        } else if (BR.desc == variableId) {
            setDesc((java.lang.String) variable);
        } else if (BR.showSwitch == variableId) {
            setShowSwitch((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized (this) {
            // Bit 0x1 refreshes the title and both suffixed labels (mask 0x11).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(@Nullable java.lang.Integer IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized (this) {
            // Bit 0x2 refreshes the visibility of both check icons (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }

    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized (this) {
            // Bit 0x4 reaches only tvDesc, through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }

    @Override
    public void setShowSwitch(@Nullable java.lang.Boolean ShowSwitch) {
        this.mShowSwitch = ShowSwitch;
        synchronized (this) {
            // Bit 0x8 refreshes the switch container's visibility (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showSwitch);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing under the lock keeps any bits set concurrently for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Integer isEnabled = mIsEnabled;
        java.lang.String desc = mDesc;
        java.lang.Boolean showSwitch = mShowSwitch;
        int ivCheckOffIsEnabled1Int0Int1Int0 = 0;
        boolean safeUnboxShowSwitch = false;
        int ivCheckOnIsEnabled1Int0Int1Int0 = 0;
        java.lang.String stringNameSeparator = null;
        java.lang.String mboundView4AndroidStringNameSeparator = null;
        boolean isEnabled0 = false;
        boolean isEnabled1 = false;
        int safeUnboxIsEnabled = 0;

        // A null name still produces labels, because concatenation yields the text "null" followed
        // by each suffix. The title itself receives null.
        if ((dirtyFlags & 0x11L) != 0) {
            // read name + "（开）"
            mboundView4AndroidStringNameSeparator = (name) + ("（开）");
            // read name + "（关）"
            stringNameSeparator = (name) + ("（关）");
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isEnabled)
            safeUnboxIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
            // Example: with 1, the off icon gets 8 (View.GONE) and the on icon 0 (View.VISIBLE).
            // With null or 0, only the off icon shows. With 2, both icons are gone.
            isEnabled0 = safeUnboxIsEnabled == 0;
            isEnabled1 = safeUnboxIsEnabled == 1;
            // These branch bits (0x20/0x40 and 0x200/0x400) are not tested later in this method.
            if ((dirtyFlags & 0x12L) != 0) {
                if (isEnabled0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (isEnabled1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // read safeUnbox(isEnabled) == 0 ? 0 : 8
            ivCheckOffIsEnabled1Int0Int1Int0 = ((isEnabled0) ? (0) : (8));
            // read safeUnbox(isEnabled) == 1 ? 0 : 8
            ivCheckOnIsEnabled1Int0Int1Int0 = ((isEnabled1) ? (0) : (8));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showSwitch)
            safeUnboxShowSwitch = androidx.databinding.ViewDataBinding.safeUnbox(showSwitch);
            // Bits 0x80/0x100 record the showSwitch branch and are not read again.
            if ((dirtyFlags & 0x18L) != 0) {
                if (safeUnboxShowSwitch) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivCheckOff.setVisibility(ivCheckOffIsEnabled1Int0Int1Int0);
            this.ivCheckOn.setVisibility(ivCheckOnIsEnabled1Int0Int1Int0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null showSwitch unboxes to false, so the container becomes GONE.
            this.llSwitchContainer.setVisibility(((safeUnboxShowSwitch) ? (0) : (8)));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Both labels come from the same name and differ only in their suffix, so they are
            // always rewritten together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringNameSeparator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringNameSeparator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // desc is passed through as is, and null is allowed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, desc);
        }
    }

    // bits 0-3: name, isEnabled, desc, showSwitch; bit 4: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
