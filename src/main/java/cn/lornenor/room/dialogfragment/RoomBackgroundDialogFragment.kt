/*
 * Shows a bottom-anchored dialog with two background-choice pages, the user's balance and a top-up
 * button. On setup it reads the room id and current background from RoomManager and asks the view
 * model for the balance. It asks again each time the "live_bus_user_balance" event fires.
 * Successful results from the balance flow are written into the balance text, and isSuccess pushes
 * a newly applied picture to RoomManager.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomFragmentDialogRoomBackground1Binding
import cn.lornenor.room.fragment.RoomAllBackgroundFragment
import cn.lornenor.room.viewmodel.RoomBgViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class RoomBackgroundDialogFragment :
    BaseVBDialogFragment<RoomFragmentDialogRoomBackground1Binding>(R.layout.room_fragment_dialog_room_background1) {
    private val viewModel: RoomBgViewModel by viewModels()
    private var mRoomId: String? = null//房间id
    private var mPicture: String? = null//背景
    private var pictureChanged = false//背景是否已更改过
    override fun initArgs() {
        mRoomId = RoomManager.roomId
        mPicture = RoomManager.roomInfoResp?.room_info?.bg_picture
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
        // Height is 70% of the screen, truncated, so a 2000 px screen gives 1400 px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenHeight() * 0.70F).toInt())
    }

    companion object {
        fun newInstance(): RoomBackgroundDialogFragment {
            return RoomBackgroundDialogFragment()
        }
    }

    override fun initData() {
        viewModel.getBalance()
    }

    override fun initView() {
        val list: MutableList<Fragment> = mutableListOf()
        list.add(RoomAllBackgroundFragment.newInstance(1))
        list.add(RoomAllBackgroundFragment.newInstance(2))

        mBinding.viewpager.adapter = MyFragmentAdapter(this, list)
        mBinding.customSlidingTabLayout.setViewPager(
            mBinding.viewpager,
            this.resources.getStringArray(cn.lornenor.base.R.array.RoomBg)
        )
        mBinding.customSlidingTabLayout.currentTab = 0
    }

    override fun initListener() {
        // The Boolean payload is ignored, so any post triggers a refresh.
        LiveEventBus.get("live_bus_user_balance", Boolean::class.java).observe(viewLifecycleOwner) {
            viewModel.getBalance()
        }
        mBinding.topUp.setOnClickListener {
            // The state-loss variant keeps the dismiss from throwing if state was already saved.
            dismissAllowingStateLoss()
            ARouter.getInstance().build("/moduleMe/RechargeActivity").navigation()
        }
        lifecycleScope.launchWhenCreated {
            viewModel.getBalanceFlow.collect {
                // Other states are skipped, so the previous balance text stays shown.
                if (it is State.Success)
                    userBalance(it.data)
            }
        }
    }

    fun userBalance(balance: String) {
        mBinding.userBalance.text = balance
    }

    fun isSuccess(isSuccess: Boolean, picture: String?) {
        // A failure after a success resets the flag to false, while mPicture keeps the last good
        // value.
        pictureChanged = isSuccess
        if (!isSuccess) return
        mPicture = picture
        // The picture goes to RoomManager only when isSuccess is true.
        RoomManager.updateRoomBackground(mPicture)
    }

    class MyFragmentAdapter(fragment: Fragment, var mFragmentList: List<Fragment>) : FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            // Hands back the prebuilt instance from the list rather than creating a new fragment.
            return mFragmentList[position]
        }

        override fun getItemCount(): Int {
            return mFragmentList.size
        }

    }

}
