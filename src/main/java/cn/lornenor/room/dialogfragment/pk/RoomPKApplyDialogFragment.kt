/*
 * Shows an incoming PK challenge as a full-width dialog that the user cannot cancel, built from
 * the RoomPKApplyEvent passed in the arguments. initArgs stores the event; initView reads it to
 * show the challenging room's name and the duration in minutes, and sends accept or refuse with
 * the PK id and the current room id. The dialog closes when either request's flow reports success
 * or error, when RoomManager's PK id changes to a non-null value, or after two minutes.
 */
package cn.lornenor.room.dialogfragment.pk

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.event.pk.RoomPKApplyEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.room.R
import cn.lornenor.room.databinding.DialogfragmentRoomPkApplyBinding
import cn.lornenor.room.viewmodel.PKMatchViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * PK申请弹窗
 */
@AndroidEntryPoint(BaseVBDialogFragment::class)
class RoomPKApplyDialogFragment :
    Hilt_RoomPKApplyDialogFragment<DialogfragmentRoomPkApplyBinding>(R.layout.dialogfragment_room_pk_apply) {

    private var roomPKApplyEvent: RoomPKApplyEvent? = null

    private var countDownTimer: CountDownTimer? = null

    private val viewModel: PKMatchViewModel by viewModels()

    companion object {
        // Stores the event under the same key that initArgs reads; a null event is allowed and
        // leads to fallback text.
        fun newInstance(roomPKApplyEvent: RoomPKApplyEvent?): RoomPKApplyDialogFragment {
            val fragment = RoomPKApplyDialogFragment()
            val bundle = Bundle().apply {
                putParcelable("roomPKApplyEvent", roomPKApplyEvent)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and outside taps do not close the dialog, so only the timer, the PK id
        // observer and the request results dismiss it.
        isCancelable = false
    }

    override fun initArgs() {
        roomPKApplyEvent = requireArguments().getParcelable("roomPKApplyEvent")
    }

    override fun initData() {
    }

    /**
     * Wraps the text in a font tag, which Html.fromHtml turns into colored text.
     */
    private fun getText(text: String): String {
        return "<font color='#89CC2D'>$text</font>"
    }

    override fun initView() {
        // Whole-number division by 60, so 300 seconds gives "5分钟" and 90 gives "1分钟"; a missing
        // event gives "0分钟".
        val durationText = getText(((roomPKApplyEvent?.pk?.second ?: 0) / 60).toString() + "分钟")
        mBinding?.tvApplyInfo?.text =
            Html.fromHtml("「${roomPKApplyEvent?.pk?.room?.name ?: ""}」向您的房间发起${durationText}对决")

        // Runs for 120000 ms with no per-second work, then dismisses an unanswered dialog.
        countDownTimer = object : CountDownTimer((2 * 60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                dismissAllowingStateLoss()
            }
        }.also { it.start() }

        // The dialog stays open after a tap; it closes when pkMatchAcceptFlow or pkMatchRefuseFlow
        // emits a result.
        mBinding?.tvAccept?.setOnClickListener {
            viewModel.pkMatchAccept(roomPKApplyEvent?.pk?.id, RoomManager.roomId)
        }

        mBinding?.tvRefuse?.setOnClickListener {
            viewModel.pkMatchRefuse(roomPKApplyEvent?.pk?.id, RoomManager.roomId)
        }
    }

    override fun initListener() {
        // 监听房间pk id变更
        RoomManager.roomPkIdChanged.observe(viewLifecycleOwner) {
            // Null values are skipped; any non-null PK id closes the dialog.
            it ?: return@observe
            dismissAllowingStateLoss()
        }


        lifecycleScope.launchWhenCreated {
            viewModel.pkMatchAcceptFlow.collect {
                // Success and error both close the dialog; other states leave it open.
                if (it is State.Success) {
                    dismissAllowingStateLoss()
                }

                if (it is State.Error) {
                    dismissAllowingStateLoss()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.pkMatchRefuseFlow.collect {
                if (it is State.Success) {
                    dismissAllowingStateLoss()
                }

                if (it is State.Error) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops onFinish from calling dismissAllowingStateLoss once the view is gone.
        countDownTimer?.cancel()
    }
}
