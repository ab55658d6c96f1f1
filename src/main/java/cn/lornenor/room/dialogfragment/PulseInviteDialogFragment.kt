/*
 * Shows an invite dialog from a JSON payload routed in through ARouter: initView parses it into a
 * PulseInviteEvent, fills the message and wires the refuse and agree buttons to the view model,
 * and initData loads the inviter's avatar from that same parsed event.
 */
package cn.lornenor.room.dialogfragment

import android.graphics.Color
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.event.PulseInviteEvent
import cn.lornenor.base.manager.MessageHandler
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.room.R
import cn.lornenor.room.databinding.PulseDialogFragmentInviteBinding
import cn.lornenor.room.viewmodel.PulseInviteViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils

@Route(path = "/moduleRoom/PulseInviteDialogFragment")
class PulseInviteDialogFragment :
    BaseVBDialogFragment<PulseDialogFragmentInviteBinding>(R.layout.pulse_dialog_fragment_invite) {

    private val viewModel: PulseInviteViewModel by viewModels<PulseInviteViewModel>()

    @JvmField
    @Autowired
    var json:String?=null

    /**
     * Set only in initView; initData and getPulseTitle read it and see null until that parse has
     * run.
     */
    var event: PulseInviteEvent? = null



    override fun initDialogStyle(window: Window) {
        setCanceledOnTouchOutside(false)
        window.setLayout(ResourceUtil.getDimen(280f), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    override fun initData() {
        ImageLoader.loadHeadCC(event?.user_head_picture, mBinding.ivAvatar.ivHead)

    }


    override fun initView() {

        event = MessageHandler.convert(json, PulseInviteEvent::class.java)

        // Debounced so a double tap sends one request; dismiss is the callback, so the dialog
        // stays open until the view model calls it, and a null apply_id is passed on as is.
        ClickUtils.applySingleDebouncing(mBinding.tvLeft) {
            viewModel.refuseInvite(event?.apply_id) { dismiss() }
        }

        ClickUtils.applySingleDebouncing(mBinding.tvRight) {
            viewModel.agreeInvite(event?.apply_id) { dismiss() }
        }

        // Two lines: the nickname in blue, or an empty span if missing, then the fixed phrase; on
        // the next line the relation title in pink.
        mBinding.tvContent.text =
            SpanUtils().append(event?.user_nickname ?: "").setForegroundColor(Color.parseColor("#39B1FF")).append("想与你结为").appendLine()
                .append(getPulseTitle())
                .setForegroundColor(Color.parseColor("#FF9999"))
                .create()

    }

    /**
     * apply_type 2 and 3 pick the two named labels; any other value, null included, gives CP.
     */
    fun getPulseTitle() = if (event?.apply_type == 2) {
        "师徒"
    } else {
        if (event?.apply_type == 3) "密友" else "CP"
    }



    override fun initListener() {

    }

}
