/*
 * Fills the shared ranking-list row layout from CharmRankingResp.ListsBean items. convert sets the
 * name, rank, sex badge, age, level, rank and active icons and the avatar. It also puts in tv_num
 * the gap to the row above, computed by getNumDiffer. For the first row, the row above is
 * lastItem, which setLasrItem or the public field provides, so it has to be set before that row
 * binds. While lastItem is null, the previous number counts as 0.
 */
package cn.lornenor.index.adapter

import android.graphics.Color
import android.view.View
import cn.lornenor.base.bean.CharmRankingResp
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.NumberUtil
import cn.lornenor.base.utils.UserLevelIconBinder
import cn.lornenor.index.R
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

class RankAdapter :
    BaseQuickAdapter<CharmRankingResp.ListsBean, BaseViewHolder>(R.layout.index_rv_item_ranking_list) {
    var lastItem: CharmRankingResp.ListsBean? = null
    var type = 0

    override fun convert(holder: BaseViewHolder, item: CharmRankingResp.ListsBean) {
        holder.setText(
            R.id.tv_name,
            item.nickname
        )
        // The first row compares against the last item of the previous list
        val bean = if (holder.layoutPosition == 0) lastItem else data[holder.layoutPosition - 1]
        // For example, a previous number of "250000" against "120000" gives a 130000 gap. A
        // missing previous row gives 0 minus the number, which is negative and shows "0.01w".
        holder.setText(R.id.tv_num, getNumDiffer(bean?.number, item.number))
        holder.setText(R.id.tv_no, item.rank.toString())
        // A sex of 1 gets the man icon with ll_sex unselected, and any other value gets the woman
        // icon with ll_sex selected; both cases set tv_age to white.
        if (item.sex == 1) {
            holder.setImageResource(R.id.iv_sex, cn.lornenor.base.R.mipmap.icon_sex_man)
            holder.getView<View>(R.id.ll_sex)
                .isSelected = false
            holder.setTextColor(
                R.id.tv_age, Color.parseColor("#FFFFFF")
            )
        } else {
            holder.setImageResource(R.id.iv_sex, cn.lornenor.base.R.mipmap.icon_sex_woman)
            holder.getView<View>(R.id.ll_sex)
                .isSelected = true
            holder.setTextColor(
                R.id.tv_age, Color.parseColor("#FFFFFF")
            )
        }
        holder.setText(
            R.id.tv_age,
            item.age
        )
        UserLevelIconBinder.bindIcon(
            context,
            holder.getView(R.id.iv_grade),
            UserLevelIconBinder.firstNotEmpty(item.rank_icon, item.level_icon)
        )
        UserLevelIconBinder.bindIcon(
            context,
            holder.getView(R.id.iv_rank),
            item.charm_rank_icon
        )
        UserLevelIconBinder.bindActiveIcon(
            context,
            holder.getView(R.id.iv_active_level),
            item.active_level,
            item.active_level_icon
        )
        ImageLoader.loadHeadCC(item.head_picture, holder.getView(R.id.riv_avatar))
        holder.itemView.setOnClickListener {

        }
    }

    fun setLasrItem(lastItem: CharmRankingResp.ListsBean) {
        this.lastItem = lastItem
    }

    companion object {
        /**
         * The result is the difference divided by 10000 to two decimals with HALF_UP rounding,
         * passed through NumberUtil.compareNumber, with "w" appended; for example, 130000 becomes
         * 13.00. Any difference below 100, including zero and negatives where this number exceeds
         * the previous one, gives "0.01w".
         */
        fun getNumDiffer(previousNumber: String?, number: String?): String {
            val data = getStringToInt(previousNumber) - getStringToInt(number)
            return if (data < 1) {
                "0.01w"
            } else if (data < 100) {
                "0.01w"
            } else {
                NumberUtil.compareNumber(
                    BigDecimal.valueOf(
                        data.toLong()
                    ).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP)
                ) + "w"
            }
        }

        /**
         * number!! turns null into an exception that the same catch handles. Null, decimal text
         * such as "12.5" and values beyond the Int range are logged and become 0.
         */
        fun getStringToInt(number: String?): Int {
            try {
                return number!!.toInt()
            } catch (e: Exception) {
                LogUtils.e("StringToInt出错：$number")
            }
            return 0
        }
    }
}
