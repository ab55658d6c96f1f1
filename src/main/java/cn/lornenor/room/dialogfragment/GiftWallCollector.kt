/*
 * Feeds the gift wall list from a successful response into the fragment through setGiftData; a
 * Success with null data and every non-success state are ignored.
 */
package cn.lornenor.room.dialogfragment

import cn.lornenor.base.bean.GiftWallAllBean
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

class GiftWallCollector(
    private val fragment: UserInfoDialogFragment
) : FlowCollector<State<GiftWallAllBean?>> {
    override suspend fun emit(value: State<GiftWallAllBean?>) {
        if (value is State.Success<GiftWallAllBean?>) {
            value.data?.let {
                fragment.setGiftData(it.gift_wall)
            }
        }
    }
}
