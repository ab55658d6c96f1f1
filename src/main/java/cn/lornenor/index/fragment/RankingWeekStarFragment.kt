/*
 * Shows one weekly-star ranking tab. The top three of the previous period go on a podium with a
 * prize-gift strip. The current period fills a list and the viewer's own row. The dateType
 * argument given to newInstance decides which ranking each RankingWeekResp is read from. The host
 * passes responses in through setLastData(data) and setNowData(data), which store them and render
 * at once. initData reads the type and then renders whatever was stored, so data delivered before
 * initData is drawn again with the right ranking.
 */
package cn.lornenor.index.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.RankingWeekGift
import cn.lornenor.base.bean.RankingWeekResp
import cn.lornenor.base.bean.WeekRankUserBean
import cn.lornenor.base.bean.WeekRankUserMy
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.utils.UserLevelIconBinder
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.index.R
import cn.lornenor.index.adapter.RankWeekStarAdapter
import cn.lornenor.index.databinding.IndexFragmentRankingWeekStarBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RankingWeekStarFragment :
    BaseVBFragment<IndexFragmentRankingWeekStarBinding>(R.layout.index_fragment_ranking_week_star) {
    companion object {
        /**
         * These are the dateType values: 1 reads rank_charm, 2 reads rank_rich and 3 reads
         * rank_room. Any other value matches no branch, and no ranking is shown.
         */
        const val TYPE_GET = 1
        const val TYPE_SEND = 2
        const val TYPE_ROOM = 3

        @JvmStatic
        fun newInstance(dateType: Int) = RankingWeekStarFragment().apply {
            arguments = Bundle().apply {
                putInt("dateType", dateType)
            }
        }
    }

    /**
     * This feeds only the gift strip and the podium. nowData feeds only the list and the "my" row.
     * Both are kept so that initData can render data that arrived before it ran.
     */
    private var lastData: RankingWeekResp? = null
    private var nowData: RankingWeekResp? = null
    /**
     * This stays 0 until initData runs. Data rendered while it is 0 falls into the else branches,
     * so only the gift strip can appear.
     */
    private var type = 0
    private val mAdapter by lazy { RankWeekStarAdapter() }

    override fun initView() {
        mBinding.ivSex1.visibility = View.GONE
        mBinding.ivSex2.visibility = View.GONE
        mBinding.ivSex3.visibility = View.GONE
        mBinding.recycleView.layoutManager = LinearLayoutManager(activity)
        mBinding.recycleView.setHasFixedSize(true)
        mBinding.recycleView.adapter = mAdapter
        // The adapter shows this view when the list given to setNewInstance is empty. A null list
        // never reaches the adapter.
        val commonEmptyView = CommonEmptyView(requireContext())
        commonEmptyView.setContent("你来的太早了，暂时没有亲亲上榜")
        mAdapter.setEmptyView(commonEmptyView)
        mBinding.viewTips.setOnClickListener {
            ARouter.getInstance().build("/moduleBase/H5Activity")
                .withString("url", ProtocolAddress.URL_WEEK_STAR)
                .withString("title", "榜单规则").navigation()
        }
    }

    override fun initListener() {

    }

    override fun initData() {
        // TYPE_GET is used when the key is missing. The value 0 is used only when there are no
        // arguments at all, and then nothing is ranked.
        type = arguments?.getInt("dateType", TYPE_GET) ?: 0
        setLastData()
        setNowData()
    }

    fun setLastData(data: RankingWeekResp) {
        this.lastData = data
        setLastData()
    }

    fun setNowData(data: RankingWeekResp) {
        this.nowData = data
        setNowData()
    }

    /**
     * This returns at once if no previous-period data is stored. A new gift adapter is built on
     * every call, so the strip always matches the latest gifts.
     */
    fun setLastData() {
        val lastData = this.lastData ?: return
        if (!lastData.gifts.isNullOrEmpty()) {
            mBinding.rvGift.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mBinding.llGift.visibility = View.VISIBLE
            mBinding.rvGift.adapter =
                object : BaseQuickAdapter<RankingWeekGift, BaseViewHolder>(
                    R.layout.item_rank_week_gift,
                    lastData.gifts.toMutableList()
                ) {
                    override fun convert(holder: BaseViewHolder, item: RankingWeekGift) {
                        ImageLoader.loadHeadCC(item.picture, holder.getView(R.id.iv_gift))
                        holder.setText(R.id.tv_gift_name, item.name)
                    }
                }
        } else {
            mBinding.llGift.visibility = View.GONE
        }
        val list: List<WeekRankUserBean>?
        var isRoom = false
        when (type) {
            TYPE_GET -> list = lastData.rank_charm?.list
            TYPE_SEND -> list = lastData.rank_rich?.list
            TYPE_ROOM -> {
                list = lastData.rank_room
                isRoom = true
            }
            else -> {
                list = null
            }
        }
        // A null or empty list returns before the podium is touched, so any slots drawn earlier
        // keep their old content. The ivSex views stay hidden as initView left them.
        if (list.isNullOrEmpty()) return
        // Each slot is filled only when the list is long enough. For example, with two entries
        // slots 1 and 2 are set and slot 3 is left as it was.
        if (list.size > 0) {
            setTopView(
                mBinding.tvName1,
                mBinding.riv1,
                mBinding.ivLevel1,
                mBinding.ivCharm1,
                mBinding.ivActive1,
                mBinding.ivSex1,
                list[0],
                isRoom
            )
        }
        if (list.size > 1) {
            setTopView(
                mBinding.tvName2,
                mBinding.riv2,
                mBinding.ivLevel2,
                mBinding.ivCharm2,
                mBinding.ivActive2,
                mBinding.ivSex2,
                list[1],
                isRoom
            )
        }
        if (list.size > 2) {
            setTopView(
                mBinding.tvName3,
                mBinding.riv3,
                mBinding.ivLevel3,
                mBinding.ivCharm3,
                mBinding.ivActive3,
                mBinding.ivSex3,
                list[2],
                isRoom
            )
        }

    }

    /**
     * This renders the current period. A null list leaves the adapter's rows unchanged, while an
     * empty list clears them and shows the empty view. A null userBean, which is always the case
     * for rooms, skips the "my" row but does not hide it.
     */
    fun setNowData() {
        val nowData = this.nowData ?: return
        val list: List<WeekRankUserBean>?
        val userBean: WeekRankUserMy?
        var isRoom = false
        when (type) {
            TYPE_GET -> {
                list = nowData.rank_charm?.list
                userBean = nowData.rank_charm?.my
            }
            TYPE_SEND -> {
                list = nowData.rank_rich?.list
                userBean = nowData.rank_rich?.my
            }
            TYPE_ROOM -> {
                list = nowData.rank_room
                isRoom = true
                userBean = null
            }
            else -> {
                list = null
                userBean = null
            }
        }

        if (list != null) {

            mAdapter.setIsRoom(isRoom)
            // The list is copied into a new mutable list, so the adapter never holds the
            // response's own list.
            mAdapter.setNewInstance(list.toMutableList<WeekRankUserBean?>())
        }
        if (userBean != null) {
            mBinding.llMy.visibility = View.VISIBLE
            mBinding.llSex.setData(
                userBean.sex,
                userBean.age,
            )
            UserLevelIconBinder.bindIcon(
                context,
                mBinding.ivLevel,
                UserLevelIconBinder.firstNotEmpty(userBean.rank_icon, userBean.level_icon)
            )
            UserLevelIconBinder.bindIcon(
                context,
                mBinding.ivCharmLevel,
                userBean.charm_rank_icon
            )
            UserLevelIconBinder.bindActiveIcon(
                context,
                mBinding.ivActiveLevelMy,
                userBean.active_level,
                userBean.active_level_icon
            )

            ImageLoader.loadHead(mBinding.ivHead, userBean.head_picture)

            mBinding.tvName.text = userBean.nickname
            // This concatenates the label with total. For example, a total of 1200 gives
            // "周星值：1200".
            mBinding.tvNumber.text = StringBuffer("周星值：").append(userBean.total)
            mBinding.tvInfo.text = userBean.rank
        }
    }

    /**
     * This fills one podium slot from a single entry and does nothing when the entry is null. In
     * room mode it shows the room name and picture, hides all four icons, and makes a tap on the
     * avatar join the room only if room_id is non-null. In user mode it binds the icons, shows the
     * sex icon, and makes a tap open the personal page for user_id.
     */
    private fun setTopView(
        tvName: TextView,
        riv: ImageView,
        ivLevel: ImageView,
        ivCharm: ImageView,
        ivActive: ImageView,
        ivSex: ImageView,
        listsBean: WeekRankUserBean?,
        isRoom: Boolean
    ) {
        if (listsBean == null) return
        if (isRoom) {
            tvName.text = listsBean.room_name
            ImageLoader.loadHeadCC(listsBean.room_picture, riv)
            ivLevel.visibility = View.GONE
            ivCharm.visibility = View.GONE
            ivActive.visibility = View.GONE
            ivSex.visibility = View.GONE
            // The listener captures this entry, and the next call for the same slot replaces it.
            riv.setOnClickListener {
                listsBean.room_id?.let { roomId ->
                    RouteUtils.joinRoom(roomId)
                }
            }
        } else {
            tvName.text = listsBean.nickname
            ImageLoader.loadHeadCC(listsBean.head_picture, riv)
            UserLevelIconBinder.bindIcon(
                context,
                ivLevel,
                UserLevelIconBinder.firstNotEmpty(listsBean.rank_icon, listsBean.level_icon)
            )
            UserLevelIconBinder.bindIcon(context, ivCharm, listsBean.charm_rank_icon)
            UserLevelIconBinder.bindActiveIcon(
                context,
                ivActive,
                listsBean.active_level,
                listsBean.active_level_icon
            )
            ivSex.visibility = View.VISIBLE
            // Only the string "1" selects the male icon. Any other value, including null, shows
            // the female icon and marks the view selected.
            if ("1" == listsBean.sex) {
                ivSex.setImageResource(cn.lornenor.base.R.mipmap.icon_sex_man)
                ivSex.isSelected = false
            } else {
                ivSex.setImageResource(cn.lornenor.base.R.mipmap.icon_sex_woman)
                ivSex.isSelected = true
            }
            riv.setOnClickListener {
                RouteUtils.route2PersonalPage(listsBean.user_id)
            }
        }


    }
}
