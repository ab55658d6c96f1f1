/*
 * A bottom-anchored dialog for choosing who in the room receives a gift, how many to send, and
 * which category page of gifts to show. initData starts the balance, count-preset, category and
 * gift-switch requests, and the collectors set up in initListener apply each State.Success. The
 * pit list is requested only after the gift switch succeeds, so giftSwitch is set before
 * addRoomPit filters recipients. LiveEventBus keys carry tab changes, gift clicks and lucky-mode
 * changes in, and carry category selections and the final GiveGiftEvent out. Selection state
 * (selectAll, isLuck, data, dialogMaxShow, selectCategoryId, selectTabPosition) is shared by the
 * listeners and read by giveGift.
 */
package cn.lornenor.room.dialogfragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.GiftCategoryItem
import cn.lornenor.base.bean.GiftModel
import cn.lornenor.base.bean.RoomGiftNumBean
import cn.lornenor.base.bean.RoomPitBean
import cn.lornenor.base.event.GiftTabChangeEvent
import cn.lornenor.base.event.GiveGiftEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.room.R
import cn.lornenor.room.adapter.GiftPitAdapter
import cn.lornenor.room.adapter.RoomGiftCategoryAdapter
import cn.lornenor.room.databinding.RoomDialogGiveGiftBinding
import cn.lornenor.room.dialog.RoomInputGiftNumDialog
import cn.lornenor.room.viewmodel.GiveGiftViewModel
import cn.lornenor.room.widget.SelectGiftNumPopupWindow
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

/**
 *Description:礼物弹框
 */
@AndroidEntryPoint(BaseVBDialogFragment::class)
class RoomGiveGiftDialogFragment :
    Hilt_RoomGiveGiftDialogFragment<RoomDialogGiveGiftBinding>(R.layout.room_dialog_give_gift),
    View.OnClickListener {
    /**
     * Set from backpack_switch (1 gives true) in the gift-switch collector. addRoomPit reads it to
     * decide whether the current user is listed under category 3.
     */
    var giftSwitch: Boolean = false
    /**
     * The clicked gift's desc with its "最多送：" prefix removed, or empty. It is passed to the count
     * popup only when not in lucky mode.
     */
    private var dialogMaxShow: String? = null

    /**
     * Latest count presets from giftNumberSetFlow. getLuckyGiftNumList also looks up its "1" and
     * "10" entries here.
     */
    private var data: List<RoomGiftNumBean>? = null
    private var mSelectGiftNumPopupWindow: SelectGiftNumPopupWindow? = null
    private val viewModel by viewModels<GiveGiftViewModel>()
    private val giftPitAdapter = GiftPitAdapter()
    private val categoryAdapter = RoomGiftCategoryAdapter()
    /**
     * Raw pits from the server, possibly with an extra pit "9" entry added. setGiftPit sorts this
     * list in place.
     */
    private var mPitList: MutableList<RoomPitBean>? = null
    /**
     * Read in initArgs. When non-null, every listed pit is preselected and the select-all control
     * is hidden.
     */
    var userId: String? = null
    private var newData: List<RoomGiftNumBean>? = null
    /**
     * When 1, the count popup offers only the two-entry list from getLuckyGiftNumList instead of
     * data.
     */
    private var isLuck = 0 //1:幸运礼物

    companion object {
        /**
         * Stores userId under the "userId" key that initArgs reads back. A null argument leaves
         * userId null in the fragment.
         */
        fun newInstance(userId: String?): RoomGiveGiftDialogFragment {
            val args = RoomGiveGiftDialogFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            args.arguments = bundle
            return args
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initArgs() {
        this.userId = requireArguments().getString("userId")
    }

    override fun initView() {
        mBinding.rvPit.adapter = giftPitAdapter
        mBinding.rvCategory.adapter = categoryAdapter
        // Swiping is off, so pages change only through category clicks calling setCurrentItem.
        mBinding.vpGift.isUserInputEnabled = false
    }

    /**
     * The results come back through the flows collected in initListener. Room pits are not
     * requested here; the gift-switch collector requests them after it succeeds.
     */
    override fun initData() {
        viewModel.getBalance()
        viewModel.giftNumberSet(RoomManager.roomId ?: "")
        viewModel.getCategory(RoomManager.roomId ?: "")
        viewModel.getGiftSwitch()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_select_count -> {
                showGiftNum()
            }

            R.id.tv_give -> {
                giveGift()
            }

            R.id.ll_recharge -> {
                showRecharge(v)
            }
        }
    }

    /**
     * Validates before posting. At least one pit must be selected and tvCount must hold a positive
     * number; for example, a count of "0" shows a toast and returns.
     */
    private fun giveGift() {
        val userArray = giftPitAdapter.getUserIdToString()
        val userPit = giftPitAdapter.getUserPitToString()
        val selectCount = giftPitAdapter.getSelectCount()
        val counts = mBinding.tvCount.text.toString()
        if (selectCount <= 0) {
            CustomToast.show("请选择打赏对象")
            return
        }
        if (TextUtils.isEmpty(counts)) {
            CustomToast.show("请选择打赏礼物数量")
            return
        }
        if (counts.toInt() <= 0) {
            CustomToast.show("请选择打赏礼物数量")
            return
        }

        // The event is flagged as select-all only when every pit is selected and the dialog was
        // not opened for a specific user (userId null or empty).
        var selectAllEvent = false
        if (selectAll) {
            selectAllEvent = userId.isNullOrEmpty()
        }
        val giveGiftEvent = GiveGiftEvent(
            userArray,
            userPit,
            counts,
            selectAllEvent,
            selectCount,
            selectCategoryId,
            selectTabPosition,
        )
        // The fragment does not send the gift itself. It posts the event on "giveGiftEvent" for
        // whatever observer handles that key.
        LiveEventBus.get<GiveGiftEvent>("giveGiftEvent").post(giveGiftEvent)
    }

    private fun showRecharge(view: View?) {
        ARouter.getInstance().build("/moduleMe/RechargeActivity").navigation()
    }

    override fun initListener() {
        mBinding.llSelectCount.setOnClickListener(this)
        mBinding.tvGive.setOnClickListener(this)
        mBinding.llRecharge.setOnClickListener(this)
        // Flips every pit's isSelect and the label directly and sets selectAll itself, so checkAll
        // is not needed here.
        mBinding.flSelectAll.setOnClickListener {
            if (selectAll) {
                for (pitBean in giftPitAdapter.data) {
                    pitBean.isSelect = false
                }
                selectAll = false
                mBinding.tvSelectAll.setBackgroundResource(cn.lornenor.base.R.mipmap.bg_pic_gift_all)
                mBinding.tvSelectAll.text = "全选"
                mBinding.tvSelectAll.setTextColor(Color.WHITE)
            } else {
                for (pitBean in giftPitAdapter.data) {
                    pitBean.isSelect = true
                }
                selectAll = true
                mBinding.tvSelectAll.setBackgroundResource(cn.lornenor.base.R.mipmap.bg_pic_gift_all)
                mBinding.tvSelectAll.text = "取消"
                mBinding.tvSelectAll.setTextColor(Color.WHITE)
            }
            giftPitAdapter.notifyDataSetChanged()
        }
        // The open popup is dismissed first so it never shows the old list. Lucky mode resets the
        // count to "1" and offers only the lucky presets.
        LiveEventBus.get<Boolean>("giftTabPositionSelectLucky")
            .observe(viewLifecycleOwner) {
                mSelectGiftNumPopupWindow?.dismiss()
                when (it) {
                    true -> {//幸运礼物
                        isLuck = 1
                        mBinding.tvCount.text = "1"
                        mSelectGiftNumPopupWindow?.data = getLuckyGiftNumList()
                    }

                    false -> {
                        isLuck = 0
                        mSelectGiftNumPopupWindow?.data = data
                    }
                }
            }
        // Tab position 2 refreshes the presets with flag 1, and every other tab uses 0. Guild
        // users rebuild the pits because addRoomPit depends on mCurrentCategoryId.
        LiveEventBus.get<GiftTabChangeEvent>("giftTabPositionSelect")
            .observe(
                viewLifecycleOwner,
            ) {
                selectCategoryId = it.categoryId
                selectTabPosition = it.tabPosition
                mCurrentCategoryId = it.categoryId
                viewModel.giftNumberSet(
                    RoomManager.roomId ?: "", when (selectTabPosition) {
                        2 -> 1
                        else -> 0
                    }
                )
                if (RoomManager.isGuildUser) {
                    setGiftPit()
                }
            }
        LiveEventBus.get<Boolean>("isShowDialogEvent").observe(viewLifecycleOwner) {
            dismiss()
        }
        LiveEventBus.get<Boolean>("live_bus_user_balance").observe(viewLifecycleOwner) {
            viewModel.getBalance()
        }
        // INVISIBLE hides the count selector but keeps its space, so the layout does not shift.
        LiveEventBus.get<Boolean>("giveGiftSelectAllEvent").observe(viewLifecycleOwner) {
            if (it) {
                mBinding.llSelectCount.visibility = View.INVISIBLE
            } else {
                mBinding.llSelectCount.visibility = View.VISIBLE
            }
        }
        // isLuck is cleared here and set to 1 only in the branch that shows a full description.
        // Example: a desc made of the prefix followed by 99 makes dialogMaxShow "99".
        LiveEventBus.get("giveGiftClick", GiftModel::class.java).observe(
            viewLifecycleOwner,
        ) {
            isLuck = 0
            if (it != null && it.op_type == 12) {
                mBinding.llSelectCount.visibility = View.GONE
            } else {
                mBinding.llSelectCount.visibility = View.VISIBLE
            }
            //解析最大值
            dialogMaxShow =
                if (!it?.desc.isNullOrEmpty() && it?.desc?.contains("最多送：") == true) {
                    it.desc.replace("最多送：", "")
                } else {
                    ""
                }

            // A null gift, or one missing desc or desc_background, clears the description panel
            // and hides the action view.
            if (it == null || it.desc.isNullOrEmpty() || it.desc_background.isNullOrEmpty()) {
                mBinding.tvDescName.text = ""
                mBinding.tvDescContent.text = ""
                mBinding.ivDescImage.setImageDrawable(null)
                mBinding.tvDescAction.visibility = View.GONE
                mBinding.ivDescBackground.setImageDrawable(null)
            } else {
                // For op_type 101–103 or category 8, only the background image is shown. Any other
                // gift shows its name, text and picture, resets the count to "1" and switches to
                // lucky mode.
                if (it.op_type == 101 || it.op_type == 102 || it.op_type == 103 || it.category_id == 8) {
                    mBinding.tvDescName.visibility = View.GONE
                    mBinding.tvDescContent.visibility = View.GONE
                    mBinding.ivDescImage.visibility = View.GONE
                } else {
                    mBinding.tvCount.text = "1" //默认是1
                    isLuck = 1
                    mBinding.tvDescName.visibility = View.VISIBLE
                    mBinding.tvDescContent.visibility = View.VISIBLE
                    mBinding.ivDescImage.visibility = View.VISIBLE
                    mBinding.tvDescName.text = it.name
                    mBinding.tvDescContent.text = it.desc
                    ImageLoader.loadImageView(it.picture, mBinding.ivDescImage)
                }
                ImageLoader.loadOrigin(it.desc_background, mBinding.ivDescBackground)
                // Tapping the background opens an H5 dialog with the gift's url and name, but only
                // if url is non-empty.
                mBinding.ivDescBackground.setOnClickListener { view ->
                    if (!it.url.isNullOrEmpty()) {
                        DialogUtils.showDialogFragment(
                            ARouter.getInstance().build("/moduleBase/H5DialogFragment")
                                .withString("url", it.url)
                                .withString("title", it.name).navigation()
                        )
                    }
                }
            }
        }
        // Toggles one pit, then checkAll recomputes selectAll so the label matches the new
        // selection.
        giftPitAdapter.setOnItemClickListener { _, _, position ->
            val item = giftPitAdapter.getItem(position)
            item.isSelect = !item.isSelect
            giftPitAdapter.notifyDataSetChanged()
            checkAll()
        }

        // Only moves the pager. onPageSelected then updates the category id, posts it and rebuilds
        // the pits.
        categoryAdapter.setOnItemClickListener { _, view, position ->
            categoryAdapter.selectPosition = position
            categoryAdapter.notifyDataSetChanged()
            mBinding.vpGift.setCurrentItem(position, true)
        }
        mBinding.vpGift.registerOnPageChangeCallback(onPageChangeCallback)
        // getRoomPits is called only after giftSwitch has been assigned, so the first pit
        // filtering sees the current switch value.
        lifecycleScope.launchWhenCreated {
            viewModel.getGiftSwitchFlow.collect {
                when (it) {
                    is State.Success -> {
                        giftSwitch = when (it.data?.backpack_switch) {
                            1 -> true
                            else -> false
                        }
                        viewModel.getRoomPits(RoomManager.roomId ?: "", userId ?: "")
                    }

                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.getRoomPitsFlow.collect {
                when (it) {
                    is State.Success -> {
                        // If fenShenUser is set, the room owner's pit is renumbered "9". If the
                        // owner is absent and no target userId was given, a synthetic pit "9"
                        // carrying fenShenUser's user_info is prepended.
                        mPitList = it.data?.pit_list?.toMutableList()
                        if (RoomManager.fenShenUser != null) {
                            val find = mPitList?.find { roomPitBean ->
                                RoomManager.roomInfoResp?.ownerId.equals(roomPitBean.user_id)
                            }
                            if (find == null) {
                                if (TextUtils.isEmpty(userId)) {
                                    val roomPitBean = RoomPitBean(RoomManager.roomId, "9")
                                    roomPitBean.user_info = RoomManager.fenShenUser!!.user_info
                                    if (mPitList == null) {
                                        mPitList = mutableListOf()
                                    }
                                    mPitList?.add(0, roomPitBean)
                                }
                            } else {
                                find.pit_number = "9"
                            }
                        }
                        setGiftPit()
                    }

                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.getBalanceFlow.collect {
                when (it) {
                    is State.Success -> {
                        // A null balance is shown as "0.00".
                        mBinding.tvBalance.text = it.data ?: "0.00"
                    }

                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.giftNumberSetFlow.collect {
                when (it) {
                    is State.Success -> {
                        data = it.data
                        setGiftNumberSet(data)
                    }

                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.getCategoryFlow.collect {
                when (it) {
                    is State.Success -> {
                        // Category id 2 is dropped. selectCategoryId defaults to the first
                        // remaining id, or 0 when the list is empty or null.
                        val list =
                            it.data?.filter { item -> item.id != 2 } as MutableList<GiftCategoryItem>?
                        selectCategoryId = list?.firstOrNull()?.id ?: 0
                        categoryAdapter.setNewInstance(list)
                        initViewPager(list)

                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Returns early on a null or empty list. sortBy compares pit_number as strings.
     */
    private fun setGiftPit() {
        if (mPitList.isNullOrEmpty()) {
            return
        }
        //按麦位号从小到大排序
        mPitList?.sortBy { it.pit_number }
        val sortedList: MutableList<RoomPitBean> = mutableListOf()
        if (userId != null) {
            mBinding.flSelectAll.visibility = View.INVISIBLE
        }
        mPitList?.forEach {
            // isSelect is set on the beans in mPitList, so the preselection carries over to later
            // rebuilds.
            if (userId != null) {
                it.isSelect = true
            }
            // Pits without user_info, or rejected by addRoomPit, are skipped. Pit "9" goes to the
            // front; the rest keep their sorted order.
            if (it.user_info != null && addRoomPit(it)) {
                if (it.pit_number == "9") {
                    sortedList.add(0, it)
                } else {
                    sortedList.add(it)
                }
            }
        }
        giftPitAdapter.setNewInstance(sortedList)
    }

    /**
     * Other users are always listed. The current user is listed when a target userId is given,
     * otherwise only under category 3 and only if giftSwitch is true.
     */
    private fun addRoomPit(roomPitBean: RoomPitBean?): Boolean {
        if (AppConfig.isSelf(roomPitBean?.user_id) && userId?.isNotEmpty() == true) {
            return true
        }
        return if (AppConfig.isSelf(roomPitBean?.user_id)) {//麦上用户是自己
            when (mCurrentCategoryId) {
                3 -> {
                    giftSwitch//背包分类下按开关显示自己
                }

                else -> false
            }
        } else {
            true
        }
    }


    /**
     * Removes the first category with id 3 from the pages. The category strip shows only if more
     * than one page remains; for example, ids [1,3,5] leave pages [1,5] with the strip visible.
     */
    private fun initViewPager(list: MutableList<GiftCategoryItem>?) {
        val categoryList = list ?: mutableListOf()
        categoryList.remove(categoryList.find { item -> item.id == 3 })
        mBinding.rvCategory.isVisible = (categoryList.size > 1)
        mBinding.vpGift.adapter =
            GiftPagerAdapter(this, categoryList)

    }

    /**
     * Reads the category at the pager position from categoryAdapter, so the adapter's list order
     * must match the pager pages.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val categoryItem = categoryAdapter.getItem(position)
            mCurrentCategoryId = categoryItem.id
            LiveEventBus.get<GiftCategoryItem>("giftCategorySelect").post(categoryItem)
            setGiftPit()
            // Posts true for every category except 3.
            LiveEventBus.get<Boolean>("giftTabPositionSelectGift").post(mCurrentCategoryId != 3)
        }

    }
    /**
     * Read by addRoomPit, so a change of category must be followed by setGiftPit to refresh who is
     * listed.
     */
    private var mCurrentCategoryId = 0//当前选中的礼物分类id


    /**
     * Both values are copied into GiveGiftEvent. selectTabPosition also picks the preset flag
     * (position 2 gives 1).
     */
    internal var selectTabPosition = 0
    internal var selectCategoryId = 0
    private var selectAll = false
    /**
     * The local selectAll shadows the field until the final assignment. An empty adapter counts as
     * all selected, which makes the label read "取消".
     */
    private fun checkAll() {
        var selectAll = true
        giftPitAdapter.data.forEach { pit ->
            if (!pit.isSelect) {
                selectAll = false
            }
        }
        if (selectAll) {
            mBinding.tvSelectAll.setBackgroundResource(cn.lornenor.base.R.mipmap.bg_pic_gift_all)
            mBinding.tvSelectAll.text = "取消"
            mBinding.tvSelectAll.setTextColor(Color.WHITE)
        } else {
            mBinding.tvSelectAll.setBackgroundResource(cn.lornenor.base.R.mipmap.bg_pic_gift_all)
            mBinding.tvSelectAll.text = "全选"
            mBinding.tvSelectAll.setTextColor(Color.WHITE)
        }
        this.selectAll = selectAll
    }

    /**
     * Uses the server's "1" and "10" presets when they exist and falls back to built-in beans
     * otherwise, so the list always has exactly two entries.
     */
    private fun getLuckyGiftNumList(): MutableList<RoomGiftNumBean> {
        val arrayList = mutableListOf<RoomGiftNumBean>()
        val bean1 = data?.find { bean -> bean.number == "1" } ?: RoomGiftNumBean("1", "一心一意")
        val bean10 = data?.find { bean -> bean.number == "10" } ?: RoomGiftNumBean("10", "十全十美")
        arrayList.add(bean1)
        arrayList.add(bean10)
        return arrayList
    }

    /**
     * The refresh is asynchronous, so the popup first opens with the current data, and
     * setGiftNumberSet replaces its list when the result arrives. If no presets have loaded yet,
     * the popup is null and nothing is shown.
     */
    private fun showGiftNum() {
        //刷新个数
        viewModel.giftNumberSet(
            RoomManager.roomId ?: "", when (selectTabPosition) {
                2 -> 1
                else -> 0
            }
        )
        if (isLuck == 1) {
            mSelectGiftNumPopupWindow?.data = getLuckyGiftNumList()
        } else {
            mSelectGiftNumPopupWindow?.data = data
            mSelectGiftNumPopupWindow?.setShowMaxData(dialogMaxShow)
        }
        mSelectGiftNumPopupWindow?.showAtLocation(
            mBinding.llSelectCount,
            Gravity.BOTTOM or Gravity.END,
            ResourceUtil.getDimen(16f), ResourceUtil.getDimen(89f)
        )
    }

    /**
     * The popup is created once, on the first preset result. Choosing the "0" entry opens a number
     * input that accepts only positive integers; "abc" becomes 0 and is ignored.
     */
    private fun setGiftNumberSet(data: List<RoomGiftNumBean>?) {
        if (mSelectGiftNumPopupWindow == null) {
            mSelectGiftNumPopupWindow = SelectGiftNumPopupWindow(requireContext()) { adapter, _, position ->
                    val bean = adapter.getItem(position) as RoomGiftNumBean
                    if ("0" == bean.number) {
                        RoomInputGiftNumDialog(requireContext()).apply {
                            setOnClickListener(object : RoomInputGiftNumDialog.OnClickListener {
                                override fun onCancel() {}

                                override fun onConfirm(inputContent: String?) {
                                    val number = inputContent?.toIntOrNull() ?: 0
                                    if (number > 0) {
                                        mBinding.tvCount.text = "${number}"
                                    }
                                }
                            })
                        }.show()

                    } else {
                        mBinding.tvCount.text = bean.number
                    }
                    // The popup closes on both paths, while the input dialog stays open on its
                    // own.
                    mSelectGiftNumPopupWindow?.dismiss()

                }
        }
        // Lucky mode replaces the server presets with the two lucky entries.
        if (isLuck == 1) {
            mSelectGiftNumPopupWindow?.data = getLuckyGiftNumList()
        } else {
            mSelectGiftNumPopupWindow?.data = data
        }

    }

}
