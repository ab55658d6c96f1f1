/*
 * Binds searched-user rows with nickname, user code, avatar and a set-as-manager button that is
 * hidden for users whose value is "1".
 */
package cn.lornenor.room.adapter

import android.view.View
import cn.lornenor.base.bean.SearchUserModel
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.CircleImageView
import cn.lornenor.room.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RoomAddAdapter : BaseQuickAdapter<SearchUserModel, BaseViewHolder>(R.layout.room_rv_item_search_user) {
    override fun convert(helper: BaseViewHolder, item: SearchUserModel) {

        helper.setText(R.id.add_user_btn, "设为管理员")
        // Both branches set visibility because rows are recycled. With the literal first, a null
        // value fails the comparison and the button stays visible.
        if ("1" == item.value) {
            helper.getView<View>(R.id.add_user_btn).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.add_user_btn).visibility = View.VISIBLE
        }


        helper.setText(R.id.tv_room_user_name, item.nickname)
                .setText(R.id.tv_room_user_id, "ID：" + item.user_code)

        ImageLoader.loadHeadCC(item.head_picture, helper.getView<CircleImageView>(R.id.riv_admin_head_icon).ivHead)


    }
}
