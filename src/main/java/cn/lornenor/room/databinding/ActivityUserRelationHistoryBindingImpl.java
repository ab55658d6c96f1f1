/*
 * Builds the relation-history binding and passes rebind work on to the included toolbar binding.
 * mapBindings fills three slots: the root LinearLayout at 0, the toolbar binding at 1 from the
 * include table, and the RecyclerView at 2. Two dirty bits share one long: 0x2 means everything is
 * invalid, and 0x1 means the toolbar binding reported a change. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar binding, so the two rebind
 * and report pending work together.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.lornenor.room.BR;
import cn.lornenor.room.R;

public class ActivityUserRelationHistoryBindingImpl extends ActivityUserRelationHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 3 to match the bindings array. setIncludes records that the view in slot 0 holds
        // an include of layout_toolbar, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{cn.lornenor.base.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2, because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(R.id.rv_relation_list, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUserRelationHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the toolbar binding and the RecyclerView. Adding a bound id means
        // growing this count and the IncludedLayouts size together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityUserRelationHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is observed as local field 0, which
        // is the case onFieldChange switches on.
        super(bindingComponent, root, 1
                , (cn.lornenor.base.databinding.LayoutToolbarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Registers the toolbar binding as contained in this one, so its change notices reach
        // onFieldChange. It must come after super, which sets includeToolbar.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 and also invalidates the toolbar binding, so both rebind on the next pass.
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar binding counts as pending here, even when this binding's
        // own flag is clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((cn.lornenor.base.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(cn.lornenor.base.databinding.LayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only the notice that covers all fields marks a change; any other field id returns false.
        // Trace: after construction the flags are 0x2, this notice makes them 0x3, and
        // executeBindings resets them to 0.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work after this binding's own flags have been
        // cleared.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
