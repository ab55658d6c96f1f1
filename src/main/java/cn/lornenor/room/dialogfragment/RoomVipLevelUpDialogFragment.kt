/*
 * Shows a centered dialog with a transparent background that tells the user a VIP level and series
 * have been reached. newInstance packs the level and series name into the arguments. initArgs
 * copies them into fields, and initView reads those fields to build the text, so initArgs must run
 * before initView. Both buttons close the dialog, and the action button shows a toast first.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.databinding.DialogRoomVipLevelUpBinding

class RoomVipLevelUpDialogFragment :
    BaseVBDialogFragment<DialogRoomVipLevelUpBinding>(R.layout.dialog_room_vip_level_up) {

    companion object {
        fun newInstance(
            level: Int = 1,
            seriesName: String? = "太空系列"
        ): RoomVipLevelUpDialogFragment {
            return RoomVipLevelUpDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("level", level)
                    putString("seriesName", seriesName)
                }
            }
        }
    }

    /**
     * These defaults hold only until initArgs replaces them from the arguments.
     */
    private var level: Int = 1
    private var seriesName: String? = "太空系列"

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.CENTER)
        val params = window.attributes.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window.attributes = params
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initArgs() {
        // A missing key or missing arguments both give level 1.
        level = arguments?.getInt("level", 1) ?: 1
        // A missing key gives null here, not the field's default, and initView then prints nothing
        // after the unlock prefix.
        seriesName = arguments?.getString("seriesName")
    }

    override fun initView() {
        // For example, level 3 with series "X" gives "当前等级已到达Lv3", a line break, then "解锁X".
        mBinding.tvLevelDesc.text = "当前等级已到达Lv${level}\n解锁${seriesName.orEmpty()}"
    }

    override fun initListener() {
        mBinding.btnAction.setOnClickListener {
            CustomToast.show("帮Ta抢动作触发")
            dismiss()
        }
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {

    }
}
