/*
 * Shows room interaction tabs in a bottom dialog that is full screen width and 40% of screen
 * height. initData asks the view model for message status. When that request succeeds, the open
 * flag is pushed to RoomManager.luckyMessageVisiChanged and only then are the tabs requested for
 * the room id captured in initArgs. The tab result builds one RoomGamePropsFragment page per entry
 * in a ViewPager2, with titles taken from a string array. An empty tab list closes the dialog
 * instead.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.room.R
import cn.lornenor.room.databinding.FragmentRoomInteractionBinding
import cn.lornenor.room.fragment.RoomGamePropsFragment
import cn.lornenor.room.viewmodel.ConversationViewModel
import cn.lornenor.room.viewmodel.RoomInteractionTabData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils

class RoomInteractionFragment :
    BaseVBDialogFragment<FragmentRoomInteractionBinding>(R.layout.fragment_room_interaction) {

    companion object {
        fun newInstance(): RoomInteractionFragment {
            return RoomInteractionFragment()
        }
    }

    /**
     * Read from RoomManager in initArgs. Each page receives it as is, possibly null, while the tab
     * request sends an empty string when it is null.
     */
    var room_id: String? = null
    override fun initArgs() {
        room_id = RoomManager.roomId
    }

    override fun initView() {
    }

    private val viewModel by viewModels<ConversationViewModel>()
    override fun initData() {
        viewModel.getMessageStatus()
    }

    // 标签类型，顺序与 roomInterAction2 标题数组一致
    private val tabTypes = listOf(3, 4, 5)

    /**
     * For example, on a screen 2000 px tall the window becomes 800 px high.
     */
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // 窗口置于底部
        window.setGravity(Gravity.BOTTOM)
        // 设置宽高
        window.setLayout(ScreenUtils.getScreenWidth(), (ScreenUtils.getScreenHeight() * 0.4f).toInt())
    }


    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            // Only Success is handled, so a failed or loading status never triggers the tab
            // request.
            viewModel.getMessageStatusFlow.collect {
                when (it) {
                    is State.Success -> {
                        // Missing data is treated as closed.
                        val data = it.data?.isIs_open ?: false
                        RoomManager.luckyMessageVisiChanged.value = data
                        viewModel.getRoomInteractionTabs(room_id.orEmpty())
                    }

                    else -> {

                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.roomInteractionTabsFlow.collect {
                when (it) {
                    is State.Success -> {
                        setRoomInteractionTabs(it.data)
                    }

                    else -> {

                    }
                }
            }
        }
    }

    private fun setRoomInteractionTabs(sources: List<RoomInteractionTabData>) {
        // Dismisses rather than show an empty pager; allowing state loss lets it run even after
        // the fragment state is saved.
        if (sources.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        val fragments = mutableListOf<Fragment>()
        val tabs = mutableListOf<String>()
        sources.forEach { roomInteractionTabData ->
            fragments.add(
                RoomGamePropsFragment.newInstance(
                    room_id,
                    roomInteractionTabData.type,
                    GsonUtils.toJson(roomInteractionTabData.data)
                )
            )
            tabs.add(getTabTitle(roomInteractionTabData.type))
        }
        // Pages are built in advance, and createFragment hands back the prebuilt instance at that
        // position.
        mBinding.roomViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
        // tabs and fragments were filled in the same loop, so each title lines up with its page.
        mBinding.customSlidingTabLayout.setViewPager(mBinding.roomViewPager, tabs.toTypedArray())
        mBinding.customSlidingTabLayout.currentTab = 0
    }

    private fun getTabTitle(type: Int): String {
        val titles = resources.getStringArray(cn.lornenor.base.R.array.roomInterAction2)
        // Type 4 gives index 1, the second title. An unlisted type gives -1, so getOrNull yields
        // null and the title is empty.
        val index = tabTypes.indexOf(type)
        return titles.getOrNull(index) ?: ""
    }


}
