/*
 * Shows a bottom-anchored menu of PK modes for the current room. Each mode button opens its own
 * setup dialog through DialogUtils and closes this menu, while the help button opens the intro
 * dialog on top of it. The switch image starts from the pk_switch value in RoomManager's room
 * info, and tapping it asks PKMatchViewModel to flip that state. Results come back through
 * roomPkSwitchFlow, which drives the loading indicator and, on success, updates the local flag,
 * the image, a toast and the shared room info. Any new non-null value from
 * RoomManager.roomPkIdChanged closes the menu.
 */
package cn.lornenor.room.dialogfragment.pk

import android.view.Gravity
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.room.R
import cn.lornenor.room.databinding.DialogfragmentRoomPkBinding
import cn.lornenor.room.viewmodel.PKMatchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVBDialogFragment::class)
class RoomPkDialogFragment :
    Hilt_RoomPkDialogFragment<DialogfragmentRoomPkBinding>(R.layout.dialogfragment_room_pk) {
    /**
     * PK开关
     */
    var switchOn: Boolean = false

    /**
     * 最近一次请求的PK开关状态
     */
    private var requestedStatus: String = "0"

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
    }

    private val viewModel: PKMatchViewModel by viewModels()

    companion object {
        fun newInstance(): RoomPkDialogFragment {
            return RoomPkDialogFragment()
        }
    }

    override fun initView() {
        // If the room info or its field is missing, the value falls back to "0" (off). Any value
        // other than "0" counts as on.
        val pkSwitch: String = RoomManager.roomInfoResp?.room_info?.pk_switch ?: "0"
        if (pkSwitch == "0") {
            this.switchOn = false
            mBinding.ivSwitch.setImageResource(cn.lornenor.base.R.mipmap.ic_room_info_switch_off)
        } else {
            this.switchOn = true
            mBinding.ivSwitch.setImageResource(cn.lornenor.base.R.mipmap.ic_room_info_switch_on)
        }
        mBinding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // 群pk
        mBinding.ivGroupPk.setOnClickListener {
            //显示群pk时间弹窗
            DialogUtils.showDialogFragment(GroupPkSelectTimeDialogFragment.newInstance())
            // The next dialog is shown before this one is dismissed, so the group PK time dialog
            // takes over from the menu.
            dismissAllowingStateLoss()
        }
        // 房间PK
        mBinding.ivRoomPk.setOnClickListener {
            //显示房间PK邀请
            DialogUtils.showDialogFragment(RoomPkInviteDialogFragment.newInstance())
            dismissAllowingStateLoss()
        }
        // 拍拍
        mBinding.ivPaipai.setOnClickListener {
            DialogUtils.showDialogFragment(PaiPaiSelectTimeDialogFragment.newInstance())
            dismissAllowingStateLoss()
        }
        // 帮助
        mBinding.ivHelp.setOnClickListener {
            //显示Pk说明
            DialogUtils.showDialogFragment(RoomPkIntroDialogFragment.newInstance())
        }
        // 开关
        mBinding.ivSwitch.setOnClickListener {
            switch()
        }
    }

    override fun initData() {

    }

    override fun initListener() {

        // The observer is bound to viewLifecycleOwner, so it stops along with the view. Null
        // values are ignored.
        RoomManager.roomPkIdChanged.observe(viewLifecycleOwner) {
            // 监听到PK状态改变 退出当前窗口
            if (it != null) {
                dismissAllowingStateLoss()
            }
        }

        // Collection is tied to the fragment's lifecycleScope and waits until the lifecycle
        // reaches at least CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.roomPkSwitchFlow.collect {
                if (it is State.Loading) {
                    // A Loading state carries a show flag: true shows the loading indicator and
                    // false hides it. Other states skip this branch.
                    if (it.show) {
                        showLoading()
                    } else {
                        disLoading()
                    }
                }
                // Success sets the local state to the status that switch() last sent, instead of
                // reading it from the response. Writing pk_switch into
                // the shared room info keeps the next menu opened in sync.
                if (it is State.Success) {
                    if (this@RoomPkDialogFragment.requestedStatus == "0") {
                        this@RoomPkDialogFragment.switchOn = false
                        CustomToast.show("已关闭")
                        RoomManager.roomInfoResp?.room_info?.pk_switch = "0"

                        mBinding.ivSwitch.setImageResource(cn.lornenor.base.R.mipmap.ic_room_info_switch_off)
                    } else {
                        this@RoomPkDialogFragment.switchOn = true
                        CustomToast.show("已开启")
                        RoomManager.roomInfoResp?.room_info?.pk_switch = "1"
                        mBinding.ivSwitch.setImageResource(cn.lornenor.base.R.mipmap.ic_room_info_switch_on)
                    }
                }
            }
        }


    }

    private fun switch() {
        // Requests the opposite of the current state, so on sends "0" and off sends "1". switchOn
        // itself only changes once a Success result arrives.
        val status = if (this.switchOn) "0" else "1"
        // Kept so the Success handler knows which state was sent, because that handler does not
        // read the response.
        requestedStatus = status
        viewModel.roomPkSwitch(RoomManager.roomId, status)
    }
}
