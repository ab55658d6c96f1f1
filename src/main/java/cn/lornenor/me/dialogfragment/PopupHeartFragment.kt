/*
 * Decodes the json argument into a PulseInviteEvent with MessageHandler.convert. It then writes
 * one line naming both users and the bond type and loads both avatars into the left and right
 * images. The window is centred with a fixed width from ResourceUtil.getDimen(280f), and confirm
 * only closes it.
 */
package cn.lornenor.me.dialogfragment

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.event.PulseInviteEvent
import cn.lornenor.base.manager.MessageHandler
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.me.R
import cn.lornenor.me.databinding.FragmentPopupHeartBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The heart pop-up of IM message 7307: the invitation of json was accepted and the two users are
 * now bound (apply_type 2 师徒, 3 密友, otherwise CP).
 */
@Route(path = "/moduleMe/PopupHeartFragment")
class PopupHeartFragment :
    BaseVBDialogFragment<FragmentPopupHeartBinding>(R.layout.fragment_popup_heart) {

    /**
     * Filled from the route extras; initView parses it.
     */
    @JvmField
    @Autowired
    var json: String? = null

    override fun initDialogStyle(window: Window) {
        window.setGravity(Gravity.CENTER)
        window.setLayout(ResourceUtil.getDimen(280f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView() {
        val event = MessageHandler.convert(json, PulseInviteEvent::class.java)
        // A null event or a null apply_type also falls to the else branch, so the text then reads
        // CP.
        val title = when (event?.apply_type) {
            2 -> "师徒"
            3 -> "密友"
            else -> "CP"
        }
        // For example, apply_type 3 with nicknames A and B gives "A 与 B 结为密友"; missing nicknames
        // become empty strings.
        mBinding.tvContent.text = "${event?.user_nickname ?: ""} 与 ${event?.to_user_nickname ?: ""} 结为$title"
        ImageLoader.loadHeadCC(event?.user_head_picture, mBinding.ivAvatarLeft)
        ImageLoader.loadHeadCC(event?.to_user_head_picture, mBinding.ivAvatarRight)
    }

    override fun initListener() {
        mBinding.tvConfirm.setOnClickListener { dismiss() }
    }

    override fun initData() {
    }
}
