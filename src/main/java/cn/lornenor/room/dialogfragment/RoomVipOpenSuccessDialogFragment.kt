/*
 * Shows a centered dialog with a transparent background that announces a successful VIP opening,
 * with the user's nickname, avatar and an optional guild badge. The values travel from newInstance
 * through the arguments into fields in initArgs, and initView reads those fields. initView
 * therefore depends on initArgs having run first. The close button is the only control, and it
 * just dismisses.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.databinding.DialogRoomVipOpenSuccessBinding

class RoomVipOpenSuccessDialogFragment :
    BaseVBDialogFragment<DialogRoomVipOpenSuccessBinding>(R.layout.dialog_room_vip_open_success) {

    companion object {
        fun newInstance(
            nickname: String?,
            avatarUrl: String?,
            guildBadgeUrl: String? = null
        ): RoomVipOpenSuccessDialogFragment {
            return RoomVipOpenSuccessDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("nickname", nickname)
                    putString("avatarUrl", avatarUrl)
                    // A null badge URL is stored as null, and initView then skips loading the
                    // badge.
                    putString("guildBadgeUrl", guildBadgeUrl)
                }
            }
        }
    }

    private var nickname: String? = null
    private var avatarUrl: String? = null
    private var guildBadgeUrl: String? = null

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
        // With no arguments all three fields stay null, so initView falls back to the default
        // nickname and an empty avatar URL.
        arguments?.let {
            nickname = it.getString("nickname")
            avatarUrl = it.getString("avatarUrl")
            guildBadgeUrl = it.getString("guildBadgeUrl")
        }
    }

    override fun initView() {
        // The fallback label applies only to null; an empty nickname is shown as it is.
        mBinding.tvNickname.text = nickname ?: "贵宾用户"
        ImageLoader.loadHead(mBinding.ivUserAvatar, avatarUrl.orEmpty())
        // The badge view is loaded only for a non-empty URL, and the non-null assertion below
        // relies on this check.
        if (!guildBadgeUrl.isNullOrEmpty()) {
            ImageLoader.loadImage(requireContext(), mBinding.ivGuildBadge, guildBadgeUrl!!)
        }
    }

    override fun initListener() {
        mBinding.btnClose.setOnClickListener { dismiss() }
    }

    override fun initData() {

    }
}
