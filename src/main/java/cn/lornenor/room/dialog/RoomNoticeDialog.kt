/*
 * Shows the room notice as a screen-tall, full-width overlay. Its scrollable text combines the
 * current room name and notice values from RoomManager. The close button and any tap on the root
 * dismiss it, while taps inside the content area are swallowed.
 */
package cn.lornenor.room.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.ViewGroup
import cn.lornenor.base.BaseDialog
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.room.R
import cn.lornenor.room.databinding.DialogRoomNoticeBinding
import com.blankj.utilcode.util.ScreenUtils

/**
 * 房间公告
 */
class RoomNoticeDialog(context: Context) : BaseDialog<DialogRoomNoticeBinding>(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_room_notice
    }

    override fun initView() {
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is the full screen height rather than MATCH_PARENT.
        val height = ScreenUtils.getScreenHeight()
        if (window != null) {
            window!!.setLayout(width, height)
        }
        // Without the scrolling movement method, notice text longer than the view would be cut
        // off.
        mBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance())
        // The values are read once at creation, so later name or notice changes do not update an
        // open dialog; a null value appears as "null" in the text.
        val roomName = RoomManager.roomNameChanged.value
        val notice = RoomManager.roomNoticeChanged.value
        mBinding.tvContent.setText("欢迎来到" + roomName.toString() + "房间" + "\n" + notice)
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
        mBinding.root.setOnClickListener { v -> dismiss() }
        // The empty listener consumes taps on the content so they do not reach the root listener
        // and dismiss the dialog.
        mBinding.clContent.setOnClickListener { v -> }

    }

    override fun initData() {

    }

}
