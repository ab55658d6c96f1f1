/*
 * Shows report types as selectable chips laid out three per row, and keeps one selected position.
 * A tap stores that position through setIndex, which redraws every row so only the stored position
 * gets the selected background. getSelectedType then reads the name at that position.
 */
package cn.lornenor.news.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.lornenor.base.bean.ReportType
import cn.lornenor.news.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReportTypeAdapter :
    BaseQuickAdapter<ReportType, BaseViewHolder>(R.layout.news_rv_item_report_type) {

    /**
     * Adapter position of the selected item; -1 means nothing is selected.
     */
    private var index = -1

    /**
     * Right margin read from the first bound item's layout params and reused afterwards, so a
     * margin already set to 0 on a row end is not taken as the default.
     */
    private var defaultRightMargin: Int? = null

    override fun convert(helper: BaseViewHolder, item: ReportType) {
        if (helper.absoluteAdapterPosition == index) {
            helper.setTextColor(
                R.id.text,
                ContextCompat.getColor(context, cn.lornenor.base.R.color.color_black)
            )
            helper.setBackgroundResource(R.id.text, cn.lornenor.base.R.drawable.shape_bg_recharge_pay_selected)
        } else {
            helper.setTextColor(
                R.id.text,
                ContextCompat.getColor(context, cn.lornenor.base.R.color.color_black)
            )
            helper.setBackgroundResource(R.id.text, cn.lornenor.base.R.drawable.shape_r15_f5f5f5)
        }
        helper.setText(R.id.text, item?.name ?: "")
        helper.itemView.setOnClickListener {
            setIndex(helper.absoluteAdapterPosition)
        }
        // The last item of each row of three has no right margin
        val params = helper.itemView.layoutParams as RecyclerView.LayoutParams
        val defaultMargin = defaultRightMargin ?: params.rightMargin.also { defaultRightMargin = it }
        // Example: position 2 gives (2+1) % 3 == 0, so its margin is 0; position 3 gives 4 % 3 ==
        // 1, so it gets the default margin.
        params.rightMargin = if ((helper.absoluteAdapterPosition + 1) % 3 == 0) 0 else defaultMargin
        helper.itemView.layoutParams = params
    }

    fun setIndex(index: Int) {
        this.index = index
        // Redraws all rows so the item selected before loses its highlight.
        notifyDataSetChanged()
    }

    /**
     * Returns null when nothing is selected, else the selected name, or an empty string if that
     * name is null.
     */
    fun getSelectedType(): String? {
        if (index != -1) {
            return getItem(index)?.name ?: ""
        }
        return null
    }
}
