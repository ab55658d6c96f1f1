/*
 * Concrete binding for dialog_qixi_winners. It gathers the 39 named views and the root into a
 * 40-slot array, passes them to the base constructor, and tracks only whether a rebind is pending.
 * Slot numbers in sViewsWithIds run by group and rank, so the base constructor's arguments index
 * the array out of order. The layout has no variables: setVariable stores nothing, onFieldChange
 * reports no change and executeBindings only clears mDirtyFlags. After construction, mDirtyFlags
 * is read and written under the instance lock.
 */
package cn.lornenor.index.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogQixiWinnersBindingImpl extends DialogQixiWinnersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 hold the close button and the title. Slots 3 to 14 hold the room ranks, 15
        // to 26 wealth and 27 to 38 charm. Each rank takes four consecutive slots in the order
        // avatar, winner, score, reward, and slot 39 holds the bottom notice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_close, 1);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_title, 2);
        // Room rank r starts at 3 + 4 × (r − 1). For rank 3 that gives 11 for the avatar, then 12,
        // 13 and 14 for the winner, score and reward.
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_room_avatar_1, 3);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_room_winner_1, 4);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_room_score_1, 5);
        sViewsWithIds.put(cn.lornenor.index.R.id.ll_room_reward_1, 6);
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_room_avatar_2, 7);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_room_winner_2, 8);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_room_score_2, 9);
        sViewsWithIds.put(cn.lornenor.index.R.id.ll_room_reward_2, 10);
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_room_avatar_3, 11);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_room_winner_3, 12);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_room_score_3, 13);
        sViewsWithIds.put(cn.lornenor.index.R.id.ll_room_reward_3, 14);
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_wealth_avatar_1, 15);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_wealth_winner_1, 16);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_wealth_score_1, 17);
        sViewsWithIds.put(cn.lornenor.index.R.id.ll_wealth_reward_1, 18);
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_wealth_avatar_2, 19);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_wealth_winner_2, 20);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_wealth_score_2, 21);
        sViewsWithIds.put(cn.lornenor.index.R.id.ll_wealth_reward_2, 22);
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_wealth_avatar_3, 23);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_wealth_winner_3, 24);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_wealth_score_3, 25);
        sViewsWithIds.put(cn.lornenor.index.R.id.ll_wealth_reward_3, 26);
        // Charm rank r starts at 27 + 4 × (r − 1). For rank 2 that gives 31 for the avatar, 32 for
        // the winner, 33 for the score and 34 for the reward, matching the constructor's casts.
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_charm_avatar_1, 27);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_charm_winner_1, 28);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_charm_score_1, 29);
        sViewsWithIds.put(cn.lornenor.index.R.id.ll_charm_reward_1, 30);
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_charm_avatar_2, 31);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_charm_winner_2, 32);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_charm_score_2, 33);
        sViewsWithIds.put(cn.lornenor.index.R.id.ll_charm_reward_2, 34);
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_charm_avatar_3, 35);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_charm_winner_3, 36);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_charm_score_3, 37);
        sViewsWithIds.put(cn.lornenor.index.R.id.ll_charm_reward_3, 38);
        // The last slot, 39, is one below the array length of 40 passed to mapBindings.
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_bottom_notice, 39);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogQixiWinnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 covers slot 0 for the root and slots 1 to 39 from the table; the length must stay
        // above every slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private DialogQixiWinnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order. ivCharmAvatar1 comes first, so it takes
        // bindings[27], the charm rank 1 avatar slot; ivClose takes bindings[1] and tvBottomNotice
        // takes bindings[39]. Each cast throws ClassCastException if the view at that slot has
        // another type, for example a plain ImageView where a ShapeableImageView is expected.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root sits at slot 0. Its tag is cleared, then setRootTag records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer, which Java assigns after the base constructor
        // returns, with 0x1 and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set here; any nonzero value counts as pending.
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
            // The layout declares no variables, so the call stores nothing and returns true for
            // every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so nothing is observed and no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate. Clearing the flag ends the pending state until
            // invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
