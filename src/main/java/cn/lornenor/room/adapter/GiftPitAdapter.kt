/*
 * Shows room seat occupants as avatars with a seat badge and lets callers read back the ones
 * picked. Selection lives in each RoomPitBean's isSelect flag. convert reads that flag to show the
 * status strip and tint. The getters turn the same flags into comma-joined user ids, seat numbers,
 * a count, or an all-selected check.
 */
package cn.lornenor.room.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.lornenor.base.bean.RoomPitBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GiftPitAdapter : BaseQuickAdapter<RoomPitBean, BaseViewHolder>(R.layout.item_gift_pit) {
    override fun convert(holder: BaseViewHolder, item: RoomPitBean) {
        ImageLoader.loadHead(holder.getView(R.id.civ_head), item.head_picture)
        val tvStatus=  holder.getView<TextView>(R.id.tv_status)
        val llStatus = holder.getView<View>(R.id.ll_status)
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        //为空或者0
        if (TextUtils.isEmpty(item.pit_number)||"0"==item.pit_number) {
            // An empty or "0" pit_number hides both the seat label and the status strip.
            holder.setVisible(R.id.tv_status, false)
            llStatus.visibility=View.GONE
        }else {
            holder.setVisible(R.id.tv_status, true)
            // A selected row tints the icon with the full color; an unselected row uses the same
            // color with alpha 0x80, about half opacity.
            if(item.isSelect){
                llStatus.visibility=View.VISIBLE
                ivStatus.setColorFilter(Color.parseColor("#FFA9CC"))
            }else{
                llStatus.visibility=View.GONE
                ivStatus.setColorFilter(Color.parseColor("#80FFA9CC"))
            }
            // Seat "9" shows a fixed label instead of its number.
            if ("9" == item.pit_number) {
                tvStatus.text = "主持"
            } else {
                tvStatus.text = item.pit_number
            }
        }
    }

    /**
     * Ids come in list order. getUserPitToString uses the same order, so the two strings line up
     * item by item.
     */
    fun getUserIdToString(): String {
        val list = data
        val select = StringBuilder()
        for (i in list.indices) {
            if (list[i].isSelect) {
                if (select.isNotEmpty()) {
                    select.append(",")
                }
                select.append(list[i].user_id)
            }
        }
        return select.toString()
    }

    fun getUserPitToString(): String {
        val list = data
        val select = StringBuilder()
        for (i in list.indices) {
            if (list[i].isSelect) {
                if (select.isNotEmpty()) {
                    select.append(",")
                }
                select.append(list[i].pit_number)
            }
        }
        return select.toString()
    }

    fun getSelectCount(): Int {
        var count = 0
        data.forEach {
            if (it.isSelect) {
                count++
            }
        }
        return count
    }

    /**
     * An empty list counts as all selected, since 0 equals data.size.
     */
    fun isAll(): Boolean {
        var count = 0
        data.forEach {
            if (it.isSelect) {
                count++
            }
        }
        return count == data.size
    }
}
