/*
 * Shows one tab of the gift panel as a four-column grid, tracks which gifts are selected, and
 * turns a broadcast give-gift request into a send through the view model or the event bus.
 * newInstance stores the tab's identity in arguments. initArgs reads them back and builds the
 * adapter, so it must run before the view, data and listener setup that use that adapter.
 * Selection state lives in the adapter and the sendAll flag, which the click handlers, giveGift
 * and resetBackpackSelectStatus all read or reset. Every tab listens on the same bus keys, so each
 * handler first checks categoryId and position to act only for its own tab.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.GiftModel
import cn.lornenor.base.event.GiftTabChangeEvent
import cn.lornenor.base.event.GiveGiftEvent
import cn.lornenor.base.event.SendComboRebateEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.room.R
import cn.lornenor.room.adapter.GiftListAdapter
import cn.lornenor.room.databinding.FragmentGiftTabBinding
import cn.lornenor.room.viewmodel.GiftTabViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint(BaseVBFragment::class)
class GiftTabFragment : Hilt_GiftTabFragment<FragmentGiftTabBinding>(R.layout.fragment_gift_tab) {
    /**
     * True only while the backpack multi-select mode is on. It makes item clicks multi-select,
     * makes giveGift use SOURCE_BACKPACK_ALL, and skips the blind-box branch.
     */
    private var sendAll = false
    private lateinit var giftListAdapter: GiftListAdapter
    /**
     * Index of this tab within its category. Bus events carry both a category and a tab position,
     * and both must match before this tab reacts.
     */
    private var position = 0

    /**
     * Compared with event type and category fields. The value 3 switches on the backpack
     * behaviour: multi-select, value labels, and selection reset on tab change.
     */
    var categoryId = 0
    var giftModel: GiftModel? = null
    private var selectAll = false
    private val viewModel: GiftTabViewModel by viewModels()

    private var tabName: String? = null

    /**
     * The SOURCE_* values are the sourceId passed to the view model's send calls, chosen in
     * giveGift from categoryId and sendAll.
     */
    companion object {
        /**
         * 礼物
         */
        const val SOURCE_GIFT_WALL = 0

        /**
         * 背包 (单选发送)
         */
        const val SOURCE_BACKPACK = 1

        /**
         * 背包 全部
         */
        const val SOURCE_BACKPACK_ALL = 2

        /**
         * All four values go into arguments rather than fields, so they survive fragment
         * recreation. initArgs reads them back under the same keys.
         */
        fun newInstance(
            categoryId: Int,
            giftModel: GiftModel,
            position: Int,
            tabName: String
        ) = GiftTabFragment().apply {

            arguments = Bundle().apply {
                putInt("categoryId", categoryId)
                putInt("position", position)
                putString("tabName", tabName)
                putSerializable("giftModel", giftModel)
            }
        }
    }


    /**
     * The cast assumes the "giftModel" argument is present, which newInstance guarantees.
     */
    override fun initArgs() {
        position = requireArguments().getInt("position")

        categoryId = requireArguments().getInt("categoryId")
        tabName = requireArguments().getString("tabName")
        giftModel = requireArguments().getSerializable("giftModel") as GiftModel

        giftListAdapter = GiftListAdapter(categoryId)


    }

    /**
     * setNewData can run this again, so the lucky price map and the indicator container are
     * cleared and rebuilt each time rather than appended to.
     */
    override fun initData() {
        giftListAdapter.setNewInstance(giftModel?.gift_list)

        //幸运tab显示小队大厅，并更新幸运礼物价格与名称的对应关系
        if (isLuckyTab()) {
            mBinding.tvTeamLobby.visibility = View.VISIBLE
            // The map is shared through RoomManager and rebuilt from this tab's type-28 gifts
            // only. If two gifts share a price, the later one in the list overwrites the earlier
            // name.
            RoomManager.luckyGiftPriceToName.clear()
            giftModel?.gift_list?.let { list ->
                for (g in list.filter { it.type == 28 }) {
                    val price = g.price
                    if (!price.isNullOrBlank() && !g.name.isNullOrBlank()) {
                        RoomManager.luckyGiftPriceToName[price] = g.name
                    }
                }
            }
        } else {
            mBinding.tvTeamLobby.visibility = View.GONE
        }

        //小圆点容器
        mBinding.indicatorContainer.removeAllViews()
        //每页显示数量
        val pageSize = 8
        //计算页数
        val count = (giftModel?.gift_list?.size ?: 0) / pageSize
        // With pageSize 8, a list of 19 gifts gives count 2 full pages and a remainder i of 3.
        val i = (giftModel?.gift_list?.size ?: 0) % pageSize

    }


    override fun initListener() {
        //小队大厅
        mBinding.tvTeamLobby.setOnClickListener {
            DialogUtils.showDialogFragment(
                ARouter.getInstance()
                    .build("/moduleRoom/LuckyTeamLobbyDialogFragment")
                    .withString("roomId", RoomManager.roomId ?: "")
                    .navigation(), parentFragmentManager
            )
        }
        //全选
        mBinding.sendAllGift.setOnClickListener {
            // Entering select-all swaps the two buttons, selects every item, and shows the
            // selected value instead of the backpack total.
            mBinding.sendAllGift.visibility = View.GONE
            mBinding.sendAllGiftCancel.visibility = View.VISIBLE
            sendAll = true
            //全选
            giftListAdapter.selectAll()
            val selectGiftsPrice = giftListAdapter.getSelectGiftsPrice()
            mBinding.tvBackTotal.text = "已选礼物价值：${selectGiftsPrice} 金币"
            // Tells bus listeners that select-all mode is now on. The cancel handler and
            // resetBackpackSelectStatus post false.
            LiveEventBus.get<Boolean>("giveGiftSelectAllEvent").post(true)
        }
        //取消全选
        mBinding.sendAllGiftCancel.setOnClickListener {
            mBinding.sendAllGift.visibility = View.VISIBLE
            mBinding.sendAllGiftCancel.visibility = View.GONE
            sendAll = false
            selectAll = false
            giftListAdapter.resetAll()
            val allGiftsPrice = giftListAdapter.getAllGiftsPrice()

            mBinding.tvBackTotal.text = "背包总价值：${allGiftsPrice} 金币"
            LiveEventBus.get<Boolean>("giveGiftSelectAllEvent").post(false)
        }

        // Several tabs may be alive at once, so only the tab whose category and position match the
        // event sends.
        LiveEventBus.get<GiveGiftEvent>("giveGiftEvent").observe(viewLifecycleOwner) {
            //赠送礼物
            if (it.type == categoryId && it.selectTabPosition == position) {
                giveGift(it)
            }
        }
        LiveEventBus.get<GiftTabChangeEvent>("giftTabPositionSelect")
            .observe(viewLifecycleOwner) {
                //判断当前tab 与点击的tab是否相同
                if (it.categoryId == categoryId && it.tabPosition == position) {
                    //重置所有礼物选中状态
                    if (categoryId == 3) {
                        // Runs before the lookup below, so the gift reported for a backpack tab is
                        // whatever is still marked selected after the reset.
                        resetBackpackSelectStatus()
                    }
                    // The gift posted can be null when nothing is selected.
                    val find = giftListAdapter.data.find { it.isSelect }
                    LiveEventBus.get<GiftModel>("giveGiftClick").post(find)
                }
            }

        // Clears selection only on backpack tabs. Other categories ignore this signal.
        LiveEventBus.get("giftResetSelect", Boolean::class.java).observe(viewLifecycleOwner) {
            //只有背包清除选中状态
            if (categoryId == 3) {
                resetBackpackSelectStatus()
            }

        }

        // Locked gifts are rejected before any selection change, so a locked item can never become
        // selected.
        giftListAdapter.setOnItemClickListener { _, _, position ->
            val model = giftListAdapter.data[position]
            //礼物未解锁
            if (model.is_lock == 1) {
                CustomToast.show("该礼物暂未解锁")
                return@setOnItemClickListener
            }
            //单选并通知选中的礼物
            if (categoryId != 3) {
                // Outside the backpack, a click replaces the selection and reports the gift at
                // once. In the backpack it only changes selection, and the total label is
                // refreshed only in multi-select mode.
                giftListAdapter.selectSingle(position)
                LiveEventBus.get<GiftModel>("giveGiftClick").post(model)
            } else if (sendAll) {
                //全选模式下多选
                giftListAdapter.selectMulti(position)
                val selectGiftsPrice = giftListAdapter.getSelectGiftsPrice()
                mBinding.tvBackTotal.text = "已选礼物价值：${selectGiftsPrice} 金币"
            } else {
                //非全选模式单选
                giftListAdapter.selectSingle(position)
            }
        }
    }

    /**
     * 赠送礼物
     */
    private fun giveGift(giveGiftEvent: GiveGiftEvent) {
        // Both the ID string and the gift list come from the adapter's current selection. With
        // nothing selected the method returns after computing sourceId, and nothing is sent.
        val selectGiftIds = giftListAdapter.getSelectGiftIds()
        val selectGifts = giftListAdapter.getSelectGifts()
        /**
         * 0 礼物,1 背包,2 背包 全部
         */
        val sourceId = if (categoryId == 3) {
            //批量赠送
            if (sendAll) {
                SOURCE_BACKPACK_ALL
            } else {
                SOURCE_BACKPACK
            }
        } else {
            SOURCE_GIFT_WALL
        }
        if (selectGifts.isEmpty()) {
            return
        }
        //选择礼物是做盲盒
        if (!sendAll && selectGifts[0].isManghe) {
            // Blind-box gifts take this path only in single-select mode. userIds and pits are
            // comma lists whose entries are paired by index.
            val toList = giveGiftEvent.userIds.split(",").toTypedArray()
            val toPit = giveGiftEvent.pits.split(",").toTypedArray()

            // For example, userIds "12,34" with num "11" shows the toast and sends nothing. A
            // single recipient has no count limit here.
            if (toList.size > 1 && giveGiftEvent.num.toInt() > 10) {
                CustomToast.show("赠送多人请选择数量10以下")
                return
            }
            val jsonArray = JSONArray()
            for (index in toList.indices) {
                val userId = toList[index]
                val jsonObject = JSONObject()
                jsonObject.put("pit", toPit[index])
                jsonObject.put("user_id", userId)
                jsonArray.put(jsonObject)
            }
            // Any exception from roomId!! or the toInt conversions is swallowed, so a null or
            // non-numeric value drops the send without a message.
            try {
                LiveEventBus.get(
                    "liveSendBox", SendComboRebateEvent::class.java
                ).post(
                    SendComboRebateEvent(
                        RoomManager.roomId!!.toInt(),
                        giveGiftEvent.userIds,
                        selectGiftIds.toInt(),
                        selectGifts.first().points_open,
                        giveGiftEvent.pits,
                        giveGiftEvent.num.toInt(),
                        selectGifts.first().picture
                    )
                )
                // The dialog signal is posted only after the box event was posted without an
                // exception.
                LiveEventBus.get<Boolean>("isShowDialogEvent").post(true)
            } catch (_: Exception) {

            }
        } else {
            if (selectGifts.size > 0) {
                // The type of the first selected gift decides the route: 28 goes to the lucky
                // path, 29 to sendRelationGift, and anything else to giveGift.
                when (selectGifts.first().type) {
                    28 -> {
                        // The lucky event needs a numeric gift ID. If the ID string does not
                        // parse, a toast is shown and nothing is sent.
                        val giftIdInt =
                            selectGiftIds.toIntOrNull() ?: run {
                                CustomToast.show("礼物信息异常")
                                return
                            }
                        sendLuckyGiftAfterTeamCheck(giveGiftEvent, selectGifts.first(), giftIdInt)
                    }

                    29 -> {
                        // Empty segments are filtered out, so "12," counts as one recipient.
                        // Exactly one recipient is accepted.
                        val toList = giveGiftEvent.userIds.split(",").filter { it.isNotEmpty() }.toTypedArray()
                        if (toList.isEmpty()) {
                            CustomToast.show("请选择打赏对象")
                            return
                        }
                        if (toList.size > 1) {
                            CustomToast.show("请选择单人送礼对象!")
                            return
                        }
                        // Passes the raw userIds, pits and num strings, plus the fixed "" and 4
                        // arguments, in the same order as giveGift below.
                        viewModel.sendRelationGift(
                            giveGiftEvent.userIds,
                            selectGiftIds,
                            RoomManager.roomId ?: "",
                            giveGiftEvent.pits,
                            giveGiftEvent.num,
                            sourceId,
                            if (giveGiftEvent.isAll) 1 else 0,
                            "",
                            4,
                            selectGifts.first().points_open
                        )
                    }

                    else -> {
                        viewModel.giveGift(
                            giveGiftEvent.userIds,
                            selectGiftIds,
                            RoomManager.roomId ?: "",
                            giveGiftEvent.pits,
                            giveGiftEvent.num,
                            sourceId,
                            if (giveGiftEvent.isAll) 1 else 0,
                            "",
                            4,
                            selectGifts.first().points_open
                        )
                    }
                }
            }

        }

    }

    /**
     * Registers with the parent only when the parent is a GiftWallFragment. Other parents are
     * skipped silently.
     */
    override fun initView() {
        (parentFragment as? GiftWallFragment)?.registerFragment(this)

        val layoutManager = GridLayoutManager(context, 4)
        mBinding.rvGift.layoutManager = layoutManager
        mBinding.rvGift.adapter = giftListAdapter

        // 默认隐藏，由 isLuckyTab() 判断显示
        mBinding.tvTeamLobby.visibility = View.GONE

        // Backpack tabs other than "亲密" show the value label and the select-all bar, and start
        // with a cleared selection.
        if (categoryId == 3 && tabName != "亲密") {
            mBinding.tvBackTotal.visibility = View.VISIBLE
            mBinding.clSelectAll.visibility = View.VISIBLE
            resetBackpackSelectStatus()
        }
    }

    /**
     * 重置背包礼物选中状态
     */
    private fun resetBackpackSelectStatus() {
        // Leaves the tab in single-select mode with the whole-backpack total shown. It clears both
        // the adapter's selection and the isSelect flags in giftModel.
        sendAll = false
        selectAll = false
        giftListAdapter.resetAll()
        // 同步清除数据源中的 isSelect 标记
        giftModel?.gift_list?.forEach { it.isSelect = false }
        // 重置 UI 按钮状态
        mBinding.sendAllGiftCancel.visibility = View.GONE
        // 亲密tab 不显示全选按钮
        if (tabName != "亲密") {
            // The "亲密" tab never offers select-all, even after a reset.
            mBinding.sendAllGift.visibility = View.VISIBLE
        } else {
            mBinding.sendAllGift.visibility = View.GONE
        }
        val allGiftsPrice = giftListAdapter.getAllGiftsPrice()
        mBinding.tvBackTotal.text = "背包总价值：${allGiftsPrice} 金币"
        // 通知取消全选
        LiveEventBus.get<Boolean>("giveGiftSelectAllEvent").post(false)
    }


    /**
     * 幸运礼物发送前查询小队抽奖模式，再发送连击返利事件。
     */
    private fun sendLuckyGiftAfterTeamCheck(
        giveGiftEvent: GiveGiftEvent,
        giftModel: GiftModel,
        giftIdInt: Int
    ) {
        // Launched in the view's lifecycle scope, so the query is cancelled if the view is
        // destroyed first. A null draw mode ends the send silently.
        viewLifecycleOwner.lifecycleScope.launch {
            val drawMode = viewModel.getLuckyTeamDrawMode() ?: return@launch
            val isAllMode = drawMode

            val toList = giveGiftEvent.userIds.split(",").filter { it.isNotEmpty() }
            if (toList.isEmpty()) {
                CustomToast.show("请选择打赏对象")
                return@launch
            }
            // When the draw mode is false, only one recipient is allowed. When it is true, several
            // recipients are allowed.
            if (!isAllMode && toList.size > 1) {
                CustomToast.show("请选择单人送礼对象!")
                return@launch
            }

            // Uses a different bus key from the blind-box path and also passes isAllMode.
            LiveEventBus.get(
                "liveSendComboRebate", SendComboRebateEvent::class.java
            ).post(
                SendComboRebateEvent(
                    RoomManager.roomId!!.toInt(),
                    giveGiftEvent.userIds,
                    giftIdInt,
                    giftModel.points_open,
                    giveGiftEvent.pits,
                    giveGiftEvent.num.toInt(),
                    giftModel.picture,
                    isAllMode
                )
            )
            LiveEventBus.get<Boolean>("isShowDialogEvent").post(true)
        }
    }

    /**
     * 当前tab是 幸运tab (id="5"、tab名为幸运 或 礼物列表含 type=28)
     */
    private fun isLuckyTab(): Boolean {
        // Any one of the three conditions marks the tab as lucky. This controls the team-lobby
        // button and the rebuilding of the price-to-name map.
        return giftModel?.id == "5" ||
                tabName == "幸运" ||
                (giftModel?.gift_list?.any { it.type == 28 } ?: false)
    }

    /**
     * Sums price times number over the given list. A price that fails toLong is skipped. For
     * example, prices "10", "abc" and "5" with numbers 2, 1 and 3 give 20 + 15 = 35.
     */
    fun setTotalPrice(giftModel: GiftModel) {
        var total = 0L
        //计算背包总价值
        if (giftModel.gift_list != null) {
            for (g in giftModel.gift_list) {
                try {
                    val price: Long = g.price.toLong()
                    total += price * g.number
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mBinding.tvBackTotal.text = "背包总价值：${total}金币"
    }


    /**
     * Stores the new model and carries each adapter item's isSelect onto fresh gifts with the same
     * gift_id, using nested loops. If several adapter items share an ID, the last one wins. The UI
     * is refreshed only once the binding exists, and setTotalPrice then overwrites the value label
     * with the whole-list total, even in select-all mode.
     */
    fun setNewData(giftModel: GiftModel) {
        this.giftModel = giftModel
        // 同步更新 fragment arguments
        arguments?.putSerializable("giftModel", giftModel)
        val giftPrices = giftModel.gift_list
        // 合并新数据与现有 adapter 列表：保留 adapter 中的选中状态
        val allData = giftListAdapter.data
        for (adapterGift in allData) {
            for (freshGift in giftPrices) {
                if (adapterGift.gift_id == freshGift.gift_id) {
                    freshGift.isSelect = adapterGift.isSelect
                }
            }
        }
        // 如果 view 已准备好，重新初始化数据
        if (isBindingInitialized()) {
            initData()
            setTotalPrice(giftModel)
        }
    }

}
