/*
 * Concrete binding for the lucky team lobby dialog. The public constructor walks the inflated tree
 * once, collects the root and the 36 id-mapped views into an array, and hands them to the parent
 * class as typed fields. Nothing is bound from variables or observed fields, so the binding cycle
 * reduces to one dirty flag. The flag is raised on creation or invalidation and cleared when
 * bindings execute. invalidateAll, hasPendingBindings and executeBindings read and write that flag
 * under the instance lock.
 */
package cn.lornenor.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lornenor.room.R;

public class RoomDialogLuckyTeamLobbyBindingImpl extends RoomDialogLuckyTeamLobbyBinding  {

    /**
     * A null sIncludes tells mapBindings that there are no included layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * mapped slots run from 1 to 36. For example, R.id.tv_close maps to 1, and the private
     * constructor passes bindings[1] as tvClose.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.group_main_tabs, 3);
        sViewsWithIds.put(R.id.tv_tab_all, 4);
        sViewsWithIds.put(R.id.tv_tab_rank, 5);
        sViewsWithIds.put(R.id.tv_tab_my, 6);
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.group_all_teams, 8);
        sViewsWithIds.put(R.id.tv_team_rule, 9);
        sViewsWithIds.put(R.id.group_search, 10);
        sViewsWithIds.put(R.id.et_search_team, 11);
        sViewsWithIds.put(R.id.tv_search_team, 12);
        sViewsWithIds.put(R.id.rv_team_list, 13);
        sViewsWithIds.put(R.id.tv_team_list_empty, 14);
        sViewsWithIds.put(R.id.tv_create_team, 15);
        sViewsWithIds.put(R.id.group_rank, 16);
        sViewsWithIds.put(R.id.group_rank_tabs, 17);
        sViewsWithIds.put(R.id.tv_rank_date, 18);
        sViewsWithIds.put(R.id.tv_rank_week, 19);
        sViewsWithIds.put(R.id.tv_rank_month, 20);
        sViewsWithIds.put(R.id.rv_rank_list, 21);
        sViewsWithIds.put(R.id.tv_rank_empty, 22);
        sViewsWithIds.put(R.id.group_my_team, 23);
        sViewsWithIds.put(R.id.group_no_team, 24);
        sViewsWithIds.put(R.id.tv_create_team_in_my, 25);
        sViewsWithIds.put(R.id.group_my_team_content, 26);
        sViewsWithIds.put(R.id.rv_team_slots, 27);
        sViewsWithIds.put(R.id.tv_edit_tip, 28);
        sViewsWithIds.put(R.id.tv_record_title, 29);
        sViewsWithIds.put(R.id.rv_record_list, 30);
        sViewsWithIds.put(R.id.tv_record_empty, 31);
        sViewsWithIds.put(R.id.group_my_buttons, 32);
        sViewsWithIds.put(R.id.tv_edit_team, 33);
        sViewsWithIds.put(R.id.tv_dissolve_team, 34);
        sViewsWithIds.put(R.id.tv_leave_team, 35);
        sViewsWithIds.put(R.id.tv_finish_edit, 36);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 37 is the array size: one slot for the root plus 36 mapped ids. It must stay above the
     * largest value in sViewsWithIds, or a mapped view would have no slot.
     */
    public RoomDialogLuckyTeamLobbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects, in the parent's parameter
     * order. For example, contentContainer comes from bindings[7], which sViewsWithIds assigns to
     * R.id.content_container. A layout view of a different type makes its cast throw
     * ClassCastException. The 0 means no observable fields are tracked.
     */
    private RoomDialogLuckyTeamLobbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the root view carried from the layout. setRootTag then records this
        // binding on root, so a later lookup on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones default with 0x1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single flag bit and asks the base class to schedule a rebind. The lock orders this
     * write against executeBindings clearing the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings clears the flag.
     * Nothing else in the class sets it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields registered there is nothing to observe, so a change is never acted
     * on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag. Every view reference was already set in the constructor, so a rebind
     * has no values to push to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
