/*
 * Renders the queue of users applying for a seat. Each row shows a 1-based position, the nickname
 * and avatar, and a fixed name color and blank selection background. The 申请上麦 label appears only
 * when the user has a pit_number. The ll block is hidden for role 3. idToString joins every
 * user_id in list order, separated by commas.
 */
package cn.lornenor.room.adapter

import android.graphics.Color
import android.text.TextUtils
import cn.lornenor.base.bean.ApplyWheatUsersResp
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.CircleImageView
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WaitForAdapter : BaseQuickAdapter<ApplyWheatUsersResp.ListData, BaseViewHolder>(R.layout.room_rv_item_wait_for) {

    override fun convert(holder: BaseViewHolder, item: ApplyWheatUsersResp.ListData) {
        // The index comes from the absolute adapter position, so the first row shows 1.
        holder.setText(R.id.tv_index, (holder.absoluteAdapterPosition + 1).toString())
            .setText(R.id.tv_user_name, item.nickname)
        // Null and empty pit_number both hide the explanation label.
        if(TextUtils.isEmpty(item.pit_number)){
            holder.setGone(R.id.tv_explain, true)
        }else{
            holder.setGone(R.id.tv_explain, false)
            holder.setText(R.id.tv_explain,  "申请上麦")
        }
        // The ll block is gone only while RoomManager.role equals 3 at bind time.
        holder.setGone(R.id.ll, RoomManager.role == 3)
        ImageLoader.loadHeadCC(item.head_picture,holder.getView<CircleImageView>(R.id.room_item_head).ivHead)
        holder.setBackgroundResource(R.id.iv_head_selected_bg, cn.lornenor.base.R.drawable.room_null)
        holder.setTextColor(R.id.tv_user_name, Color.parseColor("#FFECE9FF"))
    }

    /**
     * 拿到用户id返回出去
     */
    fun idToString():String{
        // Ids 5, 8 and 13 give "5,8,13". An empty list gives an empty string, because a comma is
        // added only once ids already holds text.
        val ids = StringBuilder()
        for (i in data.indices) {
            if (ids.isNotEmpty()) ids.append(",")
            ids.append(data[i].user_id)
        }
        return ids.toString()
    }

}
