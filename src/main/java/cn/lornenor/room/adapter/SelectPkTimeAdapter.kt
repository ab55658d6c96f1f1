/*
 * Binds each option to a single text row.
 */
package cn.lornenor.room.adapter

import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * PK时长选项（秒），以分钟显示
 */
class SelectPkTimeAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_group_pk_time) {

    /**
     * Integer division drops leftover seconds: 90 shows 1分钟 and 30 shows 0分钟.
     */
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.tv_time, "${item / 60}分钟")
    }
}
