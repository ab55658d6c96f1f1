/*
 * Binds black-list rows with nickname, code, avatar and an optional delete icon whose taps reach
 * the host's item-child-click listener.
 */
package cn.lornenor.room.adapter

import android.widget.ImageView

import cn.lornenor.base.bean.RoomExtraModel
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RoomBlackListAdapter : BaseQuickAdapter<RoomExtraModel.ManagerListBean?, BaseViewHolder>(R.layout.item_room_black_list) {

    /**
     * Applied per row in convert, so toggling it needs a data refresh to show or hide icons on
     * rows already bound.
     */
    var showDelete = false

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(helper: BaseViewHolder, item: RoomExtraModel.ManagerListBean?) {
        // A null item binds nothing.
        if (item != null) {
            helper.setGone(R.id.iv_delete, !showDelete)
            helper.setText(R.id.tv_name, item.nickname ?: "")
                .setText(R.id.tv_id, "ID：${item.user_code}")

            val headPicture = item.head_picture ?: ""
            ImageLoader.loadHeadCC(headPicture, helper.getView<ImageView>(R.id.avatar))
        }
    }
}
