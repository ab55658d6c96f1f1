/*
 * On open, initData asks the view model for the notice info, and its collector fills the two text
 * views. Confirm calls fansNotice with the current room id. When that succeeds, the server's
 * message is toasted and the dialog closes. Error states on either flow are ignored, so a failed
 * load leaves the layout's text and a failed notice leaves the dialog open.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDilaogFansNotifyBinding
import cn.lornenor.room.viewmodel.RoomNotifyViewModel

/**
 * The owner tells their fans that the room is on: free a few times a day, then for coins.
 */
class FansNotifyDialog : BaseVBDialogFragment<RoomDilaogFansNotifyBinding>(R.layout.room_dilaog_fans_notify) {

    companion object {
        fun newInstance(): FansNotifyDialog = FansNotifyDialog()
    }

    private val viewModel: RoomNotifyViewModel by viewModels()

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // Full width and only as tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    override fun initView() {}

    override fun initListener() {
        mBinding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.tvConfirm.setOnClickListener { viewModel.fansNotice(RoomManager.roomId) }
        // Each flow gets its own coroutine because collect never returns, so a second collect in
        // the same coroutine would never start.
        lifecycleScope.launchWhenCreated {
            viewModel.fansNoticeInfoFlow.collect {
                if (it is State.Success) {
                    val info = it.data
                    // Only the exact string "1" counts as free; any other value, including null,
                    // shows the coin price.
                    mBinding.tvContent.text = if ("1" == info.is_free) "通知所有粉丝：房间已开播，快来围观"
                    else "今日免费次数已用完，本次通知需${info.price}金币"
                    // For example, times_per_day 3 and left_count 1 give "每天免费3次，今日剩余1次".
                    mBinding.tvCount.text = "每天免费${info.times_per_day}次，今日剩余${info.left_count}次"
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.fansNoticeFlow.collect {
                if (it is State.Success) {
                    // The message comes from the response, not from this dialog.
                    CustomToast.show(it.msg)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun initData() {
        // Loads the info as soon as the dialog opens; nothing is fetched again after a notice is
        // sent.
        viewModel.fansNoticeInfo()
    }
}
