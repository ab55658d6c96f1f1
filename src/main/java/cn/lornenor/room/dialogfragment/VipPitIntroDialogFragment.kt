/*
 * Shows a bottom-anchored dialog of VIP pit rules. On data init it starts collecting the view
 * model's about flow, then requests content with type 3. A successful result with non-empty
 * content replaces the first rule text with parsed HTML and hides the second. The action button
 * closes this dialog and opens the gift dialog through the parent fragment manager.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.room.R
import cn.lornenor.room.viewmodel.VipPitIntroViewModel
import cn.lornenor.room.databinding.RoomDialogVipPitIntroBinding

/**
 * VIP坑位介绍
 */
class VipPitIntroDialogFragment :
    BaseVBDialogFragment<RoomDialogVipPitIntroBinding>(R.layout.room_dialog_vip_pit_intro) {
    private var roomId: String? = null
    private val viewModel: VipPitIntroViewModel by viewModels()

    companion object {
        fun newInstance(roomId: String?): VipPitIntroDialogFragment {
            val args = Bundle().apply {
                // The "roomId" key must match the one read in initArgs.
                putString("roomId", roomId)
            }
            val fragment = VipPitIntroDialogFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

    override fun initArgs() {
        roomId = arguments?.getString("roomId")
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
    }

    override fun initDialogStyle(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initListener() {
        mBinding.ivHelp.setOnClickListener {

        }
        mBinding.btnAction1.setOnClickListener {
            dismiss()
            // The gift dialog gets a null argument and is shown on the parent's manager rather
            // than on this fragment's child manager.
            DialogUtils.showDialogFragment(
                RoomGiveGiftDialogFragment.newInstance(null),
                this@VipPitIntroDialogFragment.parentFragmentManager
            )
        }
    }

    override fun initData() {
        // Collection is suspended while the lifecycle is below STARTED, so views are only updated
        // while the dialog is started.
        lifecycleScope.launchWhenStarted {
            viewModel.getAboutFlow.collect {
                when (it) {
                    is State.Success -> {
                        it.data?.let {
                            // Null content becomes empty and is skipped, keeping both rule texts
                            // from the layout.
                            val content = it.content ?: ""
                            if (content.isNotEmpty()) {
                                mBinding.tvRule1.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                mBinding.tvRule2.visibility = View.GONE
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        viewModel.getAbout(3)
    }
}
