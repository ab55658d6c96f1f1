/*
 * Binds intimate-relationship cards with days, nicknames, avatars, level, intimacy progress toward
 * the next level, and a title image by level zone. The constructor userId is compared with the
 * logged-in user on every bind to decide whether the nickname explanation button shows. That
 * button opens PulseNickShowFragment as a dialog, carrying the card's item. onClick runs at the
 * end of each bind, so the listener always captures the item currently shown.
 */
package cn.lornenor.me.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import cn.lornenor.base.bean.RelationShipBean
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.me.R

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * userId is the owner of the relationships on display and is only used for the explanation-button
 * visibility check.
 */
class RelationShipAdapter(private val userId: String?) : BaseQuickAdapter<RelationShipBean, BaseViewHolder>(R.layout.pulse_item_intimate_relationship) {

    override fun convert(holder: BaseViewHolder, item: RelationShipBean) {
        holder.setText(R.id.tv_day, item.bind_days.toString() + "天")
            .setText(R.id.pulse_tv_name_left, item.user_nickname)
            .setText(R.id.pulse_tv_name_right, item.relation_user_nickname)
        val sendIv: ImageView = holder.getView(R.id.pulse_iv_sendhead)
        val getIv: ImageView = holder.getView(R.id.pulse_iv_gethead)
        ImageLoader.loadCircleCropRadius(sendIv, item.a_head_picture)
        ImageLoader.loadCircleCropRadius(getIv, item.b_head_picture)
        holder.setText(R.id.tv_level, "Lv." + item.level_info.level.toString())

        val mNum: ProgressBar = holder.getView(R.id.pulse_progressbar)
        val mProgressNum: TextView = holder.getView(R.id.pulse_pg_num)
        //亲密度任务等级值
        if (item.level_info.is_top_level == 1) {
            // At the top level the bar is full and reads 100/100, whatever the gap fields hold.
            mNum.progress = 100
            mProgressNum.text =  "100/100"
        } else {
            // Integer math with multiplication first: had 30 and gap 120 give 3000 / 120 = 25.
            // Dividing first would give 0. had is converted with toInt before the arithmetic.
            mNum.progress = item.level_info.next_level_intimacy_gap_had.toInt() * 100 / item.level_info.next_level_intimacy_gap
            mProgressNum.text =  "${item.level_info.next_level_intimacy_gap_had}/${item.level_info.next_level_intimacy_gap}"
        }

        // The explanation button shows only when the viewed owner is the logged-in user; both
        // branches set visibility because views are recycled.
        if (userId == AppConfig.getUserId()) {
            holder.getView<TextView>(R.id.pulse_iv_instrucation).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.pulse_iv_instrucation).visibility = View.GONE
        }
        // Zones 1 to 7 map to the matching title image, and any other zone falls back to title_1.
        when (item.level_info.level_zone) {
            1 -> holder.setImageResource(R.id.iv_title, cn.lornenor.base.R.mipmap.title_1)
            2 -> holder.setImageResource(R.id.iv_title, cn.lornenor.base.R.mipmap.title_2)
            3 -> holder.setImageResource(R.id.iv_title, cn.lornenor.base.R.mipmap.title_3)
            4 -> holder.setImageResource(R.id.iv_title, cn.lornenor.base.R.mipmap.title_4)
            5 -> holder.setImageResource(R.id.iv_title, cn.lornenor.base.R.mipmap.title_5)
            6 -> holder.setImageResource(R.id.iv_title, cn.lornenor.base.R.mipmap.title_6)
            7 -> holder.setImageResource(R.id.iv_title, cn.lornenor.base.R.mipmap.title_7)
            else -> holder.setImageResource(R.id.iv_title, cn.lornenor.base.R.mipmap.title_1)
        }
        // Setting the listener on each bind replaces the one from the view's previous item.
        onClick(holder,item)
    }

    private fun onClick(helper: BaseViewHolder, item: RelationShipBean) {
        //昵称说明
        helper.getView<TextView>(R.id.pulse_iv_instrucation).setOnClickListener {
            //防止重复点击
            if (!OnClickUtils.isFastDoubleClick(R.id.pulse_iv_instrucation)) {
                // The route's navigation() result is handed to showDialogFragment, with the tapped
                // item passed as the serializable "mBean".
                DialogUtils.showDialogFragment(
                    ARouter.getInstance().build("/moduleMe/PulseNickShowFragment")
                        .withSerializable("mBean", item).navigation()
                )
            }
        }
    }

}
