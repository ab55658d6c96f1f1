/*
 * Shows one in-room leaderboard for the room and date type passed through newInstance: the charm
 * board when rankType is 0, the wealth board when it is 1. Each onResume asks RoomRankViewModel to
 * reload through onRefreshData. The flow collector started in initListener receives the result. It
 * wipes the three podium slots and the list, fills the "my" row through setMyChange, fills slots 1
 * to 3 through setNo, and hands the entries from index 3 onward to the matching adapter. initData,
 * initListener and onRefreshData all branch on rankType, so they rely on initArgs having read it
 * first; any other value leaves the list without an adapter and loads nothing.
 */
package cn.lornenor.room.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.CharmRankingResp
import cn.lornenor.base.bean.WealthRankingResp
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.UserLevelIconBinder
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RankingCharmListAdapter
import cn.lornenor.room.adapter.RankingWealthListAdapter
import cn.lornenor.room.databinding.RoomRankingChildBinding
import cn.lornenor.room.viewmodel.RoomRankViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils

/**
 * 房间内的排行榜
 */

class RankingChildFragment constructor() :
    BaseVBFragment<RoomRankingChildBinding>(R.layout.room_ranking_child) {
    companion object {
        const val TYPE_DATA_LAST = -1
        const val TYPE_WEEK_LAST = -2
        const val TYPE_DATA = 1
        const val TYPE_WEEK = 2
        const val TYPE_MON = 3
        /**
         * Puts the inputs into the argument bundle. The keys "roomId", "dataType" and "rankType"
         * must match the ones initArgs reads back.
         */
        fun newInstance(roomId: String?, dataType: Int, rankType: Int): RankingChildFragment {
            val rankingFragment = RankingChildFragment()
            val args = Bundle()
            args.putString("roomId", roomId)
            args.putInt("dataType", dataType)
            args.putInt("rankType", rankType)
            rankingFragment.arguments = args
            return rankingFragment
        }
    }

    /**
     * Read from the "dataType" argument and passed unchanged to the view model on every refresh;
     * the 0 default only holds before initArgs runs.
     */
    private var dateType: Int = 0
    private var roomId: String? = null
    /**
     * Holds 1 (wealth) until initArgs overwrites it. 0 selects charm, and every when block in this
     * class ignores other values.
     */
    private var rankType: Int = 1
    /**
     * Both adapters exist in every instance, but only the one matching rankType is attached to the
     * RecyclerView and given data.
     */
    private val cAdapter = RankingCharmListAdapter()
    private val wAdapter = RankingWealthListAdapter()

    /**
     * viewModels() scopes the view model to this fragment, so each ranking child has its own
     * instance and its own flows.
     */
    private val roomRankViewModel: RoomRankViewModel by viewModels()


    /**
     * requireArguments throws if the fragment has no arguments, so instances are expected to come
     * from newInstance. A missing int key reads back as 0, which selects the charm board.
     */
    override fun initArgs() {
        roomId = requireArguments().getString("roomId")
        dateType = requireArguments().getInt("dataType")
        rankType = requireArguments().getInt("rankType")

    }

    override fun initData() {
        // setHasFixedSize tells the RecyclerView that replacing adapter content does not change
        // its own size, so it can skip measuring itself on each new list.
        mBinding.rankRecycleView.setHasFixedSize(true)
        when (rankType) {
            0 -> {
                // Registering the head view id is what lets the item-child click listener set in
                // initListener fire for avatar taps in list rows.
                cAdapter.addChildClickViewIds(R.id.room_item_head)
                mBinding.rankRecycleView.layoutManager = LinearLayoutManager(context)
                mBinding.rankRecycleView.adapter = cAdapter
            }

            1 -> {
                wAdapter.addChildClickViewIds(R.id.room_item_head)
                mBinding.rankRecycleView.layoutManager = LinearLayoutManager(context)
                mBinding.rankRecycleView.adapter = wAdapter
            }
        }
    }

    /**
     * Starts every podium sex, rank, charm and active icon hidden, so unfilled slots show nothing
     * before the first result; setNo makes the sex icon visible again for filled slots.
     */
    override fun initView() {
        mBinding.roomTop1Sex.visibility = View.GONE
        mBinding.roomTop2Sex.visibility = View.GONE
        mBinding.roomTop3Sex.visibility = View.GONE
        mBinding.roomTop1Rank.visibility = View.GONE
        mBinding.roomTop2Rank.visibility = View.GONE
        mBinding.roomTop3Rank.visibility = View.GONE
        mBinding.roomTop1Charm.visibility = View.GONE
        mBinding.roomTop2Charm.visibility = View.GONE
        mBinding.roomTop3Charm.visibility = View.GONE
        mBinding.roomTop1Active.visibility = View.GONE
        mBinding.roomTop2Active.visibility = View.GONE
        mBinding.roomTop3Active.visibility = View.GONE
    }

    /**
     * Each call launches one more collector and replaces the row click listener for the board
     * selected by rankType.
     */
    override fun initListener() {
        when (rankType) {
            0 -> {
                // launchWhenCreated keeps the collector running only while the lifecycle is at
                // least CREATED and suspends it otherwise. The values come from getCharmList,
                // which onRefreshData calls on each resume.
                lifecycleScope.launchWhenCreated {
                    roomRankViewModel.charmListFlow.collect { state ->
                        if (state is State.Success) {
                            // A Success carrying null data is dropped without touching what is
                            // already on screen.
                            val data = state.data ?: return@collect
                            val lists = data.lists
                            setMyChange(data.my, "魅力值:")
                            mBinding.llMy.visibility = View.VISIBLE
                            // Clearing the podium and the list first removes entries left by the
                            // previous result. With 3 users before and 1 now, slots 2 and 3 would
                            // otherwise keep showing the old users.
                            clearPodium()
                            setCharmView(mutableListOf())

                            // ObjectUtils.isEmpty is true for a null or empty list. An empty board
                            // therefore hides the "my" row and shows the empty view instead of
                            // rows.
                            if (!ObjectUtils.isEmpty(lists)) {
                                if (lists.isNotEmpty()) {
                                    setNo(
                                        lists.get(0),
                                        mBinding.roomRankTop1HeadIcon,
                                        mBinding.roomTop1Name,
                                        mBinding.roomTop1Sex,
                                        mBinding.roomHeadTop1Label,
                                        mBinding.roomTop1Rank,
                                        mBinding.roomTop1Charm,
                                        mBinding.roomTop1Active,
                                    )
                                }

                                // Slots are filled by position. A list of 2 fills slots 1 and 2,
                                // and slot 3 stays as clearPodium left it.
                                if (lists.size > 1) {
                                    setNo(
                                        lists.get(1),
                                        mBinding.roomRankTop2HeadIcon,
                                        mBinding.roomTop2Name,
                                        mBinding.roomTop2Sex,
                                        mBinding.roomHeadTop2Label,
                                        mBinding.roomTop2Rank,
                                        mBinding.roomTop2Charm,
                                        mBinding.roomTop2Active,
                                    )
                                }

                                if (lists.size > 2) {
                                    setNo(
                                        lists.get(2),
                                        mBinding.roomRankTop3HeadIcon,
                                        mBinding.roomTop3Name,
                                        mBinding.roomTop3Sex,
                                        mBinding.roomHeadTop3Label,
                                        mBinding.roomTop3Rank,
                                        mBinding.roomTop3Charm,
                                        mBinding.roomTop3Active,
                                    )
                                }
                                // 前三名单独展示，其余进入列表
                                if (lists.size > 3) {
                                    // Only entries after the podium reach the adapter. With 5
                                    // entries, indices 0 to 2 fill the podium and subList(3, 5)
                                    // passes the remaining 2.
                                    setCharmView(lists.subList(3, lists.size))
                                }
                            } else {
                                mBinding.llMy.visibility = View.GONE
                                setCharmEmpty()
                            }
                        }

                    }
                }
                // A tap on a row avatar opens that user's home page only when
                // RoomManager.isManager() is true; for everyone else it does nothing. The route
                // receives the row's user_id and returnRoom set to true.
                cAdapter.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.room_item_head) {
                        if (RoomManager.isManager()) {
                            val item = cAdapter.getItem(position)
                            ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                                .withString(
                                    "userId",
                                    item.user_id
                                )
                                .withBoolean("returnRoom", true)
                                .navigation()
                        }
                    }
                }
            }

            1 -> {

                // Same handling as the charm branch, fed by getWealthList results and using the
                // wealth prefix for the "my" row.
                lifecycleScope.launchWhenCreated {
                    roomRankViewModel.wealthListFlow.collect { state ->
                        if (state is State.Success) {
                            val data = state.data ?: return@collect
                            val lists = data.lists
                            setMyChange(data.my, "财富值:")
                            mBinding.llMy.visibility = View.VISIBLE
                            clearPodium()
                            setWealthView(mutableListOf())

                            if (!ObjectUtils.isEmpty(lists)) {
                                if (lists.isNotEmpty()) {
                                    setNo(
                                        lists.get(0),
                                        mBinding.roomRankTop1HeadIcon,
                                        mBinding.roomTop1Name,
                                        mBinding.roomTop1Sex,
                                        mBinding.roomHeadTop1Label,
                                        mBinding.roomTop1Rank,
                                        mBinding.roomTop1Charm,
                                        mBinding.roomTop1Active,
                                    )
                                }

                                if (lists.size > 1) {
                                    setNo(
                                        lists.get(1),
                                        mBinding.roomRankTop2HeadIcon,
                                        mBinding.roomTop2Name,
                                        mBinding.roomTop2Sex,
                                        mBinding.roomHeadTop2Label,
                                        mBinding.roomTop2Rank,
                                        mBinding.roomTop2Charm,
                                        mBinding.roomTop2Active
                                    )
                                }

                                if (lists.size > 2) {
                                    setNo(
                                        lists.get(2),
                                        mBinding.roomRankTop3HeadIcon,
                                        mBinding.roomTop3Name,
                                        mBinding.roomTop3Sex,
                                        mBinding.roomHeadTop3Label,
                                        mBinding.roomTop3Rank,
                                        mBinding.roomTop3Charm,
                                        mBinding.roomTop3Active,
                                    )
                                }
                                // With 4 entries, for example, only the user at index 3 appears in
                                // the list below the podium.
                                if (lists.size > 3) {
                                    setWealthView(lists.subList(3, lists.size))
                                }
                            } else {
                                mBinding.llMy.visibility = View.GONE
                                setWealthEmpty()
                            }
                        }
                    }
                }
                // Same manager-only avatar navigation as the charm list, reading the row from the
                // wealth adapter.
                wAdapter.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.room_item_head) {
                        if (RoomManager.isManager()) {
                            val item = wAdapter.getItem(position)
                            ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                                .withString(
                                    "userId",
                                    item.user_id
                                )
                                .withBoolean("returnRoom", true)
                                .navigation()
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the "my" row from the wealth response. A null my still updates the row: the name
     * becomes null, the sex view keeps its earlier data, the icons are bound with null sources,
     * the number reads the prefix followed by 0, and the info reads "未上榜".
     */
    private fun setMyChange(my: WealthRankingResp.MyBean?, text: String) {
        ImageLoader.loadHeadCC(my?.head_picture, mBinding.ivHead)
        mBinding.tvName.text = my?.nickname
        if (my != null) {
            mBinding.llSex.setData(my.sex, my.age)
        }
        UserLevelIconBinder.bindIcon(
            context,
            mBinding.ivLevel,
            UserLevelIconBinder.firstNotEmpty(my?.rank_icon, my?.level_icon)
        )
        UserLevelIconBinder.bindIcon(context, mBinding.ivCharmLevel, my?.charm_rank_icon)
        UserLevelIconBinder.bindActiveIcon(
            context,
            mBinding.ivActiveLevel,
            my?.active_level ?: 0,
            my?.active_level_icon
        )
        // When number_format is null or empty, the row shows the prefix plus "0"; otherwise it
        // shows the prefix plus number. For example, "财富值:" and 350 give "财富值:350".
        if (TextUtils.isEmpty(my?.number_format)) {
            mBinding.tvNumber.text = "${text}0"
        } else {
            mBinding.tvNumber.text = "$text${my?.number}"
        }
        // A rank of -1, or no my at all, shows "未上榜"; any other rank shows as "第N名", so rank 4
        // gives "第4名".
        if (my == null || -1 == my.rank) {
            mBinding.tvInfo.text = "未上榜"
        } else {
            mBinding.tvInfo.text = "第${my?.rank}名"
        }
    }

    /**
     * Charm counterpart of the wealth overload with the same rules; two overloads exist because
     * the two MyBean types are separate nested classes.
     */
    private fun setMyChange(my: CharmRankingResp.MyBean?, text: String) {
        ImageLoader.loadHeadCC(my?.head_picture, mBinding.ivHead)
        mBinding.tvName.text = my?.nickname
        if (my != null) {
            mBinding.llSex.setData(my.sex, my.age)
        }
        UserLevelIconBinder.bindIcon(
            context,
            mBinding.ivLevel,
            UserLevelIconBinder.firstNotEmpty(my?.rank_icon, my?.level_icon)
        )
        UserLevelIconBinder.bindIcon(context, mBinding.ivCharmLevel, my?.charm_rank_icon)
        UserLevelIconBinder.bindActiveIcon(
            context,
            mBinding.ivActiveLevel,
            my?.active_level ?: 0,
            my?.active_level_icon
        )
        if (TextUtils.isEmpty(my?.number_format)) {
            mBinding.tvNumber.text = "${text}0"
        } else {
            mBinding.tvNumber.text = "$text${my?.number}"
        }
        if (my == null || -1 == my.rank) {
            mBinding.tvInfo.text = "未上榜"
        } else {
            mBinding.tvInfo.text = "第${my?.rank}名"
        }
    }

    /**
     * 根据排名设置UI
     */
    fun setNo(
        listsBean: CharmRankingResp.ListsBean,
        ivHear: ImageView,
        tvName: TextView,
        ivSex: ImageView,
        headLabel: TextView,
        ivRank: ImageView,
        ivCharm: ImageView,
        ivActive: ImageView,
    ) {
        // Fills one podium slot from a charm entry. The rank icon comes from
        // UserLevelIconBinder.firstNotEmpty, given rank_icon first and level_icon second.
        ImageLoader.loadHeadCC(listsBean.head_picture, ivHear)
        UserLevelIconBinder.bindIcon(
            context,
            ivRank,
            UserLevelIconBinder.firstNotEmpty(listsBean.rank_icon, listsBean.level_icon)
        )
        UserLevelIconBinder.bindIcon(context, ivCharm, listsBean.charm_rank_icon)
        UserLevelIconBinder.bindActiveIcon(
            context,
            ivActive,
            listsBean.active_level,
            listsBean.active_level_icon
        )
        tvName.text = listsBean.nickname
        // Only managers see the "魅力值:" score label under the avatar; for everyone else the label
        // is hidden explicitly.
        if (RoomManager.isManager()) {
            headLabel.text = "魅力值:" + listsBean.number
            headLabel.visibility = View.VISIBLE
        } else {
            headLabel.visibility = View.GONE
        }
        ivSex.visibility = View.VISIBLE
        // A sex of 1 gets the male icon with isSelected false. Any other value, including 0, gets
        // the female icon with isSelected true.
        if (listsBean.sex == 1) {
            ivSex.setImageResource(cn.lornenor.base.R.mipmap.icon_sex_man)
            ivSex.isSelected = false
        } else {
            ivSex.isSelected = true
            ivSex.setImageResource(cn.lornenor.base.R.mipmap.icon_sex_woman)
        }
        // The listener captures this entry's bean, so every result rebinds it. Navigation still
        // checks isManager at tap time, not at bind time.
        ivHear.setOnClickListener {
            if (RoomManager.isManager()) {
                ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                    .withString(
                        "userId",
                        listsBean.user_id
                    )
                    .withBoolean("returnRoom", true)
                    .navigation()
            }
        }
    }

    /**
     * 根据排名设置UI
     */
    fun setNo(
        listsBean: WealthRankingResp.ListsBean,
        ivHear: ImageView,
        tvName: TextView,
        ivSex: ImageView,
        headLabel: TextView,
        ivRank: ImageView,
        ivCharm: ImageView,
        ivActive: ImageView,
    ) {
        // Wealth counterpart of the charm overload; it differs only in the entry type and the
        // "贡献值:" prefix on the manager-only label.
        ImageLoader.loadHeadCC(listsBean.head_picture, ivHear)
        UserLevelIconBinder.bindIcon(
            context,
            ivRank,
            UserLevelIconBinder.firstNotEmpty(listsBean.rank_icon, listsBean.level_icon)
        )
        UserLevelIconBinder.bindIcon(context, ivCharm, listsBean.charm_rank_icon)
        UserLevelIconBinder.bindActiveIcon(
            context,
            ivActive,
            listsBean.active_level,
            listsBean.active_level_icon
        )
        tvName.text = listsBean.nickname
        if (RoomManager.isManager()) {
            headLabel.text = "贡献值:" + listsBean.number
            headLabel.visibility = View.VISIBLE
        } else {
            headLabel.visibility = View.GONE
        }
        ivSex.visibility = View.VISIBLE
        if (listsBean.sex == 1) {
            ivSex.setImageResource(cn.lornenor.base.R.mipmap.icon_sex_man)
            ivSex.isSelected = false
        } else {
            ivSex.isSelected = true
            ivSex.setImageResource(cn.lornenor.base.R.mipmap.icon_sex_woman)
        }
        ivHear.setOnClickListener {
            if (RoomManager.isManager()) {
                ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                    .withString(
                        "userId",
                        listsBean.user_id
                    )
                    .withBoolean("returnRoom", true)
                    .navigation()
            }
        }
    }

    /**
     * Resets all three podium slots. It runs at the start of each non-null successful result,
     * before any slot is refilled.
     */
    private fun clearPodium() {
        clearNo(mBinding.roomRankTop1HeadIcon, mBinding.roomTop1Name, mBinding.roomTop1Sex, mBinding.roomHeadTop1Label, mBinding.roomTop1Rank, mBinding.roomTop1Charm, mBinding.roomTop1Active)
        clearNo(mBinding.roomRankTop2HeadIcon, mBinding.roomTop2Name, mBinding.roomTop2Sex, mBinding.roomHeadTop2Label, mBinding.roomTop2Rank, mBinding.roomTop2Charm, mBinding.roomTop2Active)
        clearNo(mBinding.roomRankTop3HeadIcon, mBinding.roomTop3Name, mBinding.roomTop3Sex, mBinding.roomHeadTop3Label, mBinding.roomTop3Rank, mBinding.roomTop3Charm, mBinding.roomTop3Active)
    }

    private fun clearNo(
        ivHear: ImageView,
        tvName: TextView,
        ivSex: ImageView,
        headLabel: TextView,
        ivRank: ImageView,
        ivCharm: ImageView,
        ivActive: ImageView,
    ) {
        ImageLoader.loadHeadCC(null, ivHear)
        // Dropping the click listener stops a slot emptied by a shorter list from opening the
        // previous user's page.
        ivHear.setOnClickListener(null)
        tvName.text = ""
        ivSex.visibility = View.GONE
        headLabel.visibility = View.GONE
        ivRank.visibility = View.GONE
        ivCharm.visibility = View.GONE
        ivActive.visibility = View.GONE
    }

    /**
     * setNewInstance replaces the adapter's data with the given list, so passing an empty list
     * clears the rows left by the previous result.
     */
    fun setCharmView(listsBeans: MutableList<CharmRankingResp.ListsBean>) {
        cAdapter.setNewInstance(listsBeans)
    }

    fun setWealthView(listsBeans: MutableList<WealthRankingResp.ListsBean>) {
        wAdapter.setNewInstance(listsBeans)
    }

    /**
     * Returns without change when the fragment has no context. Otherwise each call builds a fresh
     * CommonEmptyView and installs it as the charm adapter's empty view.
     */
    fun setCharmEmpty() {
        CommonEmptyView(context ?: return).apply {
            setImg(cn.lornenor.base.R.mipmap.ic_room_empty_rank)
            setFontColor(Color.parseColor("#FF878787"))
            setContent("无记录")
            setSubContent("抱歉！没有相关记录")
            setViewMargin(0, 0, 0, 100)
        }.also { cAdapter.setEmptyView(it) }
    }

    /**
     * Same empty view as setCharmEmpty, installed on the wealth adapter.
     */
    fun setWealthEmpty() {
        CommonEmptyView(context ?: return).apply {
            setImg(cn.lornenor.base.R.mipmap.ic_room_empty_rank)
            setFontColor(Color.parseColor("#FF878787"))
            setContent("无记录")
            setSubContent("抱歉！没有相关记录")
            setViewMargin(0, 0, 0, 100)
        }.also { wAdapter.setEmptyView(it) }
    }

    /**
     * Starts a reload for the current board. Nothing is returned here; the data arrives later
     * through the flow collected in initListener. A null roomId is sent as an empty string.
     */
    fun onRefreshData() {
        when (rankType) {
            0 -> {
                roomRankViewModel.getCharmList(dateType, roomId ?: "")
            }

            1 -> {
                roomRankViewModel.getWealthList(dateType, roomId ?: "")
            }
        }
    }

    /**
     * Reloads on every resume, including the first, so the board is fetched again whenever this
     * page comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }
}
