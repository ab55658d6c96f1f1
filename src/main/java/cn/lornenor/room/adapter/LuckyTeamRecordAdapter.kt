/*
 * Binds LuckyTeamRecordItem rows and hides the time and coin-output fields when they have nothing
 * to show.
 */
package cn.lornenor.room.adapter

import android.widget.TextView
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LuckyTeamRecordAdapter : BaseQuickAdapter<LuckyTeamRecordItem, BaseViewHolder>(R.layout.item_lucky_team_record) {
    override fun convert(holder: BaseViewHolder, item: LuckyTeamRecordItem) {
        holder.setText(R.id.tv_gift_label, item.luckyGiftLabel)
        holder.setText(R.id.tv_time, item.time)
        holder.setText(
            R.id.tv_coin_output,
            item.outputFormatted
        )
        val timeView = holder.getView<TextView>(R.id.tv_time)
        // Visibility is reset on every bind, so a recycled row does not keep the previous item's
        // GONE or VISIBLE state.
        timeView.visibility = if (item.time.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
        val coinOutputView = holder.getView<TextView>(R.id.tv_coin_output)
        // The check uses outputText, while the text shown is outputFormatted.
        coinOutputView.visibility =
            if (item.outputText.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
    }
}
