/*
 * Shows or hides the relation section according to the relation history result and fills its
 * adapter; a Success with items shows them, while an empty list, null data or Error hides the
 * section.
 */
package cn.lornenor.room.dialogfragment

import android.view.View
import cn.lornenor.base.bean.RelationHistoryResp
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

class RelationHistoryCollector(private val fragment: UserInfoDialogFragment) :
    FlowCollector<State<RelationHistoryResp?>> {
    override suspend fun emit(value: State<RelationHistoryResp?>) {
        if (value is State.Success<RelationHistoryResp?>) {
            val list = value.data?.list
            // Hide the relation section when there is nothing to show
            if (list.isNullOrEmpty()) {
                fragment.mBinding.llRelationLayout.visibility = View.GONE
                return
            }
            fragment.mBinding.llRelationLayout.visibility = View.VISIBLE
            // setList receives the same list that the check above has already found to be
            // non-empty.
            fragment.relationAdapter.setList(value.data?.list)
        }
        if (value is State.Error) {
            fragment.mBinding.llRelationLayout.visibility = View.GONE
        }
    }
}
