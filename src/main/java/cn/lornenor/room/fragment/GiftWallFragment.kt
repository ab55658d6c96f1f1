/*
 * Shows one gift category as ViewPager2 pages, with one GiftTabFragment per page, and loads the
 * data through GiftWallViewModel.giftWall. initArgs reads the category and user, then initData
 * fetches the pages; category 1 also fetches category 3 and appends it as a backpack page.
 * initViewPager then rebuilds giftListData, the adapter and the tab titles. Page selections and
 * matching "giftCategorySelect" events go through postTabChange, which broadcasts a
 * GiftTabChangeEvent, and backpack updates refill the category-3 tab through updateBackpackData.
 * The adapter, the page callback and the reload paths share giftListData and giftFragments, so
 * their positions must stay in step with the adapter.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.GiftBackResp
import cn.lornenor.base.bean.GiftCategoryItem
import cn.lornenor.base.bean.GiftModel
import cn.lornenor.base.bean.NewUserRechargeEntryBean
import cn.lornenor.base.event.GiftTabChangeEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.room.R
import cn.lornenor.room.databinding.FragmentGiftWallBinding
import cn.lornenor.room.viewmodel.GiftWallViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVBFragment::class)
class GiftWallFragment :
    Hilt_GiftWallFragment<FragmentGiftWallBinding>(R.layout.fragment_gift_wall) {
    companion object {
        /**
         * Puts categoryId and userId into the arguments that initArgs reads back; an instance
         * built without this has no arguments, and requireArguments throws.
         */
        fun newInstance(categoryId: Int, userId: String?): GiftWallFragment {
            val bundle = Bundle()
            bundle.putInt("categoryId", categoryId)
            bundle.putString("userId", userId)
            val giftWallFragment = GiftWallFragment()
            giftWallFragment.arguments = bundle
            return giftWallFragment
        }
    }

    /**
     * Only category 1 appends a backpack page and reacts to backpack updates.
     */
    private var nowPageId: Int = 0

    private val viewModel by viewModels<GiftWallViewModel>()
    private var userId: String? = null


    override fun initArgs() {
        nowPageId = requireArguments().getInt("categoryId")
        userId = requireArguments().getString("userId")
    }

    override fun initView() {
        // Swiping is off, so pages change only through the tab layout bound in initViewPager or
        // through code that sets the current item.
        mBinding.vp2.isUserInputEnabled = false

    }

    fun registerFragment(fragment: GiftTabFragment){
        // Drops any earlier tab with the same categoryId, so updateBackpackData finds only the
        // latest one; registering category 3 twice leaves one entry.
        giftFragments.removeAll{it!=null && it.categoryId ==fragment.categoryId }
        giftFragments.add(fragment)
    }

    override fun initData() {
        // For category 1 the pager is built only after both responses arrive, which keeps the
        // backpack last; if the main response has no list, initViewPager returns and nothing is
        // shown.
        viewModel.giftWall(nowPageId, RoomManager.roomId,userId){ resp ->
            if (nowPageId == 1){
                // Category 1 also loads the backpack (category 3) as its last tab
                viewModel.giftWall(3, RoomManager.roomId, userId) { data2 ->
                    initViewPager(resp, data2)
                }
            }else{
                initViewPager(resp, null)
            }
        }
        // The sticky observer replays the last entry value. "yes" and "can" both show the
        // first-recharge icon, while null or any other status hides it.
        RoomManager.newUserRechargeEntry.observeSticky(this) { bean: NewUserRechargeEntryBean? ->
            val show_status: String? = bean?.show_status
            if ("yes" == show_status) {
                mBinding.ivFirstRecharge.visibility = View.VISIBLE
            } else if ("can" == show_status) {
                mBinding.ivFirstRecharge.visibility = View.VISIBLE
            } else {
                mBinding.ivFirstRecharge.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        mBinding.ivFirstRecharge.setOnClickListener {
            showRechargeTask()
        }
        mBinding.vp2.registerOnPageChangeCallback(onPageChangeCallback)

        // Only the wall whose category matches the selection re-posts its current page; other
        // walls stay silent.
        LiveEventBus.get<GiftCategoryItem>("giftCategorySelect").observe(viewLifecycleOwner){
            if (it.id == nowPageId) {
                postTabChange(mBinding.vp2.getCurrentItem())
            }
        }

        LiveEventBus.get<Boolean>("giftTabPositionSelectGift").observe(viewLifecycleOwner){
            it!!
        }

        LiveEventBus.get("GiftBackpackUpdate", Boolean::class.java).observe(viewLifecycleOwner) { it: Boolean? ->
            if (nowPageId == 1) {
                updateBackpackData()
            }
        }
    }
    /**
     * Page models in adapter order: the main list first, then, for category 1, the backpack list.
     */
    private val giftListData: MutableList<GiftModel> = mutableListOf()

    /**
     * Posts the selected page to the gift tabs. For category 1 the backpack list is appended last,
     * so the final page is treated as category 3 when it is the backpack, and its data is reloaded.
     * With no pages, size - 1 is -1 and never matches.
     */
    private fun postTabChange(position: Int) {
        val event: GiftTabChangeEvent
        // For example, with main pages 0–2 and the backpack at 3, selecting 3 posts (3, 3) and
        // reloads the backpack, while selecting 1 posts (1, 1).
        if (nowPageId == 1 && position == giftListData.size - 1 && giftListData[position].categoryId == 3) {
            event = GiftTabChangeEvent(3, position)
            updateBackpackData()
        } else {
            event = GiftTabChangeEvent(nowPageId, position)
        }
        LiveEventBus.get<GiftTabChangeEvent>("giftTabPositionSelect").post(event)
    }

    private fun updateBackpackData() {
        // The first list entry becomes the backpack tab's data. An empty or missing response
        // yields an empty category-3 model, so the tab is cleared rather than left stale.
        viewModel.giftWall(3, RoomManager.roomId,userId){ data ->
            val backpackFragment =
                giftFragments.find { it!=null && it.categoryId == 3 }
            val gl= data?.list?.getOrNull(0)?: GiftModel().apply {
                categoryId = 3
                gift_list = mutableListOf()
            }
            // Nothing happens if no category-3 tab has been created or registered yet.
            backpackFragment?.setNewData(gl)

        }
    }

     /**
      * Filled as the adapter creates tabs and through registerFragment, and emptied on each
      * initViewPager.
      */
     internal val giftFragments = mutableListOf<GiftTabFragment>()

    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                postTabChange(position)
                // The bounds check covers positions outside the current list.
                if (position >= 0 && position < giftListData.size) {
                    val model = giftListData[position]
                    // Posts true only when the selected model's id is "5", and false for every
                    // other page.
                    LiveEventBus.get<Boolean>("giftTabPositionSelectLucky")
                        .post("5" == model.id)
                }
            }
        }


    internal fun initViewPager(data: GiftBackResp?, data2: GiftBackResp?) {

        // A null main list returns before anything is cleared, so the previous pages stay in
        // place.
        if (data?.list == null) {
            return
        }

        giftListData.clear()
        giftListData.addAll(data.list)
        data2?.list?.let {
            giftListData.addAll(it)
        }
        giftFragments.clear()

        // Passing this ties the pages to this fragment's child fragment manager and lifecycle.
        val myFragmentAdapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return giftListData.size
            }

            override fun createFragment(position: Int): Fragment {
                // Reads giftListData by position, so the list must only change together with a new
                // adapter.
                val giftModel = giftListData[position]
                val giftTabFragment = GiftTabFragment.newInstance(
                    giftModel.categoryId,
                    giftModel,
                    position,
                    giftModel.title
                )
                giftFragments.add(giftTabFragment)
                return giftTabFragment
            }
        }
        mBinding.vp2.adapter = myFragmentAdapter

        val list = mutableListOf<String>()
        // Titles line up index for index with giftListData; category-3 pages get a fixed label
        // instead of their title.
        giftListData.forEach {
            if (it.categoryId == 3) {
                list.add("背包")
            } else
                list.add(it.title)
        }
        mBinding.tabLayout.setViewPager(mBinding.vp2, list.toTypedArray())
    }


    private fun showRechargeTask() {
        // Does nothing until a recharge entry has arrived; otherwise stops RoomManager's timer
        // before opening the routed dialog.
        RoomManager.newUserRechargeEntry.value ?: return
        RoomManager.stopTimer()
        DialogUtils.showDialogFragment(ARouter.getInstance().build("/moduleRoom/RoomRechargeTaskDialogFragment").navigation())
    }
}
