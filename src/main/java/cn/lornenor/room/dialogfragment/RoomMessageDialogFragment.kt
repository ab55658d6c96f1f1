/*
 * Shows a bottom panel two-thirds of the screen tall that hosts a news fragment resolved through
 * ARouter, plus a clear icon that opens a confirmation tip dialog. The tip dialog is built on the
 * first tap and reused for later taps. When the fragment is destroyed, the tip dialog is dismissed
 * and released, and true is posted on the "live_bus_refresh_unread_message" LiveEventBus key.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.dialog.CommonTipDialog
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogFragmentMessageBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 本类用于 房间消息列表
 */
class RoomMessageDialogFragment :
    BaseVBDialogFragment<RoomDialogFragmentMessageBinding>(R.layout.room_dialog_fragment_message) {
    /**
     * Stays null until the clear icon is first tapped, and is set back to null in onDestroy.
     */
    private var commonTipDialog: CommonTipDialog? = null


    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // Example: an app screen height of 1920 px gives 1280 px, and toInt drops any fraction.
        val height = ScreenUtils.getAppScreenHeight() * 2f / 3
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height.toInt(),
        )
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initArgs() {

    }

    override fun initView() {
        /**
         * 新建消息fragment并添加
         */
        val newsFragment = ARouter.getInstance().build("/moduleNews/NewsFragment").navigation() as Fragment
        // Added through childFragmentManager so the news fragment's lifecycle follows this dialog,
        // inside news_container_room.
        FragmentUtils.add(
            childFragmentManager,
            newsFragment,
            R.id.news_container_room
        )

    }

    override fun initData() {}

    override fun initListener() {
        mBinding.ivClear.setOnClickListener {
            //弹出dialog 确认清除未读消息
            if (commonTipDialog == null) {
                commonTipDialog =
                    CommonTipDialog(
                        requireContext(),
                        "一键清除未读", "未读消息提示会被清除，但不会删除消息", "",
                        "清除", null, null, {
                        }
                    )
            }
            // Reusing one instance means repeated taps show the same dialog instead of creating
            // new ones.
            commonTipDialog?.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the tip dialog does not outlive this fragment's context.
        if (commonTipDialog != null) {
            commonTipDialog!!.dismiss()
            commonTipDialog = null
        }
        // Posted on every destroy, whatever the user did in the panel.
        LiveEventBus.get("live_bus_refresh_unread_message", Boolean::class.java)
            .post(true)

    }

    companion object {
        fun newInstance(): RoomMessageDialogFragment {
            return RoomMessageDialogFragment()
        }
    }
}
