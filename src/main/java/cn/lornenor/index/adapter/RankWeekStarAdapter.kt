/*
 * Binds WeekRankUserBean rows into the shared ranking-list layout in one of two modes chosen by
 * setIsRoom. Room mode shows the room name and picture, hides ll_group and joins the room on
 * click. User mode shows the nickname, avatar, sex badge, age and level icons. In both modes, rank
 * "1" clears tv_num, and every other row shows the gap to the previous row's total via
 * getNumDiffer. convert reads isRoom on each bind, so a change of mode only affects rows bound
 * after it.
 */
package cn.lornenor.index.adapter

import android.graphics.Color
import android.view.View
import cn.lornenor.base.bean.WeekRankUserBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.NumberUtil
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.utils.UserLevelIconBinder
import cn.lornenor.index.R
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

class RankWeekStarAdapter :
    BaseQuickAdapter<WeekRankUserBean?, BaseViewHolder>(R.layout.index_rv_item_ranking_list) {

    /**
     * false, the default, selects the user mode.
     */
    private var isRoom: Boolean = false
    override fun convert(holder: BaseViewHolder, item: WeekRankUserBean?) {
        if (isRoom) {
            holder.setText(
                R.id.tv_name,
                item?.room_name
            )
            ImageLoader.loadHeadCC(item?.room_picture, holder.getView(R.id.riv_avatar))
            // The user branch sets ll_group back to visible, so a recycled holder does not stay
            // hidden after switching mode.
            holder.setGone(R.id.ll_group, true)
            holder.itemView.setOnClickListener {
                // The listener reads room_id from the item captured at bind time, so a null item
                // passes null to joinRoom.
                RouteUtils.joinRoom(item?.room_id)
            }

        } else {
            holder.setText(
                R.id.tv_name,
                item?.nickname
            )
            ImageLoader.loadHeadCC(item?.head_picture, holder.getView(R.id.riv_avatar))
            holder.setGone(R.id.ll_group, false)

            // sex is compared as the string "1", so a null item and any other value take the woman
            // branch.
            if ("1" == item?.sex) {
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
                item?.age ?: ""
            )
            UserLevelIconBinder.bindIcon(
                context,
                holder.getView(R.id.iv_grade),
                UserLevelIconBinder.firstNotEmpty(item?.rank_icon, item?.level_icon)
            )
            UserLevelIconBinder.bindIcon(
                context,
                holder.getView(R.id.iv_rank),
                item?.charm_rank_icon
            )
            UserLevelIconBinder.bindActiveIcon(
                context,
                holder.getView(R.id.iv_active_level),
                item?.active_level ?: 0,
                item?.active_level_icon
            )
            // Setting an empty listener replaces a join-room listener that a holder recycled from
            // room mode could still carry.
            holder.itemView.setOnClickListener {

            }
        }
        // rank is compared as a string, so the top row shows no gap and hides tv_view. A row at
        // position 0 whose rank is not "1" has no previous bean, and its gap becomes 0 minus its
        // total, which shows "0.01w".
        if ("1" == item?.rank) {
            holder.setText(R.id.tv_num, "")
            holder.setGone(R.id.tv_view, true)
        } else {
            // The element type is nullable, so bean can be null even when a previous row exists,
            // and its total then counts as 0.
            val bean = if (holder.layoutPosition != 0)data[holder.layoutPosition-1] else null

            holder.setText(
                R.id.tv_num,
                getNumDiffer(
                    bean?.total,
                    item?.total
                )
            )
            holder.setGone(R.id.tv_view, false)
        }
        holder.setText(R.id.tv_no, item?.rank)

    }

    fun setIsRoom(isRoom: Boolean) {
        this.isRoom = isRoom
    }

    companion object {
        /**
         * Works like the RankAdapter version. For example, a difference of exactly 100 gives 0.01,
         * and 12345 gives 1.2345, which rounds HALF_UP to 1.23, before compareNumber and the "w"
         * suffix; anything below 100 shows "0.01w".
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
         * Null, non-integer text and out-of-range values are logged and treated as 0, which makes
         * the gap computation fall into its lowest branch.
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
