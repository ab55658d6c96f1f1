/*
 * Shows a notice banner at the top of the screen for the GodNoticeMessageModel in godNotice, which
 * must be set before initData runs. initData fills in the name and avatar, and the chat label
 * routes to a private chat and then closes the banner.
 */
package cn.lornenor.index.dialog

import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.GodNoticeMessageModel
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.index.R
import cn.lornenor.index.databinding.DialogFragmentGodNoticeBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleIndex/GodNoticeDialogFragment")
class GodNoticeDialogFragment :
    BaseVBDialogFragment<DialogFragmentGodNoticeBinding>(R.layout.dialog_fragment_god_notice) {

    /**
     * Every read of this field falls back to an empty string, so a null notice shows a blank name
     * and avatar.
     */
    var godNotice: GodNoticeMessageModel? = null

    // Non-dimmed banner at the top that lets touches outside it pass through
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setWindowAnimations(cn.lornenor.base.R.style.CommonShowDialogTop)
        window.setDimAmount(0f)
        window.setGravity(Gravity.TOP)
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun initView() {
        mBinding.tvChat.setOnClickListener {
            // With no notice, the chat route still opens, but with an empty user id and nickname.
            RouteUtils.route2PrivateChat(godNotice?.user_id ?: "", godNotice?.nickname ?: "")
            // The state-loss variant closes the dialog without throwing, even if the host's state
            // is already saved.
            dismissAllowingStateLoss()
        }
        // A tap anywhere on the content also closes the banner.
        mBinding.root.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun initData() {
        mBinding.tvName.text = godNotice?.nickname ?: ""
        // requireContext() throws if the fragment is not attached.
        ImageLoader.loadHead(requireContext(),mBinding.ivAvatar,godNotice?.avatar?:"")
    }

    override fun initListener() {

    }

}
