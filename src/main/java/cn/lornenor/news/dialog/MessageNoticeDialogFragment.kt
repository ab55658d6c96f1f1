/*
 * A banner at the top of the screen, with no dimming, that previews one incoming chat message and
 * closes itself after two seconds. newInstance stores the Message in the fragment arguments, and
 * initArgs reads it back. initData then starts the timer and fills in the avatar, the nickname and
 * a one-line summary chosen by content type. Tapping the background opens a private chat with the
 * message's target. onDismiss cancels the timer and resets the priority state of the shared
 * SerialExecutor.
 */
package cn.lornenor.news.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.content.DialogInterface
import android.text.SpannableString
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.ChatSystemNoticeMessage
import cn.lornenor.base.bean.GameCardMessage
import cn.lornenor.base.bean.GameCardMessageContent
import cn.lornenor.base.bean.GiftMessage
import cn.lornenor.base.bean.GodNoticeMessage
import cn.lornenor.base.bean.TransferCoinMessage
import cn.lornenor.base.bean.TransferProfitMessage
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.utils.SerialExecutor
import cn.lornenor.news.R
import cn.lornenor.news.databinding.DialogFragmentMessageNoticeBinding

import com.blankj.utilcode.util.GsonUtils

import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

class MessageNoticeDialogFragment :
    BaseVBDialogFragment<DialogFragmentMessageNoticeBinding>(R.layout.dialog_fragment_message_notice) {

    companion object {
        /**
         * The message has to travel in the arguments Bundle under the key "message", because
         * initArgs reads it from that key with requireArguments.
         */
        fun newInstance(message: Message): MessageNoticeDialogFragment {
            val args = Bundle()
            args.putParcelable("message", message)

            val fragment = MessageNoticeDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This stays null if the key is absent. Every later access is null-safe, so a missing message
     * leaves the banner's fields blank.
     */
    private var message: Message? = null
    /**
     * Set only when the content has no userInfo and is a TransferCoinMessage, in which case its
     * senderName supplies the nickname.
     */
    private var messageContent:TransferCoinMessage? = null

    private var timer: CountDownTimer? = null


    override fun initArgs() {
        super.initArgs()
        message = requireArguments().getParcelable("message")
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setWindowAnimations(cn.lornenor.base.R.style.CommonShowDialogTop)
        window.setDimAmount(0f)
        window.setGravity(Gravity.TOP)
        // FLAG_ALT_FOCUSABLE_IM, on a window that stays focusable, lets it act as if it does not
        // need the input method, so it can sit above a keyboard that is already showing.
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    override fun initListener() {

    }

    override fun initView() {
        mBinding.ivBg.setOnClickListener {
            // targetId is null when no message was passed. Tapping does not dismiss the banner,
            // and the timer still closes it.
            RouteUtils.route2PrivateChat(message?.targetId,"")
        }
    }

    override fun initData() {
        // The timer runs 2000 ms with 1000 ms ticks, and onTick does nothing. onFinish uses
        // dismissAllowingStateLoss, so the dismissal does not throw if the host's state has
        // already been saved by the time the timer fires.
        timer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
               dismissAllowingStateLoss()
            }
        }
        timer?.start()
        // The avatar comes from the userInfo portrait URI. A GameCardMessage loads it again
        // further down from its own parsed data.
        ImageLoader.loadHead(requireContext(), mBinding.ivAvatar, message?.content?.userInfo?.portraitUri?.toString())
        // The nickname is chosen in this order: the userInfo name, then a TransferCoinMessage's
        // senderName, else an empty string.
        if (message?.content?.userInfo != null) {
            mBinding.tvNickname.text = message?.content?.userInfo?.name ?:""
        } else if (message?.content is TransferCoinMessage){
            messageContent = message?.content as TransferCoinMessage
            mBinding.tvNickname.text = messageContent?.senderName
        } else {
            mBinding.tvNickname.text = ""
        }
        val content = message?.content

        // Content types not matched here leave tvContent as the layout sets it.
        when(content){
            is TextMessage -> {
                mBinding.tvContent.text = content.content ?:""
            }
            is ImageMessage -> {
                // The image summary is the IM kit's own string resource rather than a literal.
                mBinding.tvContent.text = SpannableString(requireContext().getString(io.rong.imkit.R.string.rc_conversation_summary_content_image))
            }
            is VoiceMessage -> {
                mBinding.tvContent.text = SpannableString("语音")
            }
            is HQVoiceMessage -> {
                mBinding.tvContent.text = SpannableString("语音")
            }
            is TransferCoinMessage -> {
                mBinding.tvContent.text = SpannableString("红包消息")
            }
            is TransferProfitMessage -> {
                mBinding.tvContent.text = SpannableString("转收益消息")
            }
            is GiftMessage -> {
                mBinding.tvContent.text = SpannableString("礼物赠送")
            }
            is ChatSystemNoticeMessage -> {
                mBinding.tvContent.text = SpannableString("系统消息")
            }
            is GodNoticeMessage -> {
                mBinding.tvContent.text = SpannableString(content.desc ?:"")
            }
            is GameCardMessage -> {
                mBinding.tvContent.text = SpannableString("游戏卡片")
                var gameInfo:GameCardMessageContent?=null
                // desc is parsed as JSON. Any exception is swallowed and leaves gameInfo null,
                // which then sets an empty avatar and an empty nickname in place of the ones set
                // above.
                try {
                    gameInfo = GsonUtils.fromJson(content.desc, GameCardMessageContent::class.java)
                }catch (e: Exception){

                }

                ImageLoader.loadHead(requireContext(),mBinding.ivAvatar,gameInfo?.head_picture ?:"")
                mBinding.tvNickname.text = gameInfo?.nickname ?:""
            }
        }
    }

    /**
     * This runs however the dialog closes. Cancelling the timer stops a pending onFinish after a
     * manual close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        timer?.cancel()
        SerialExecutor.serialExecutor.resetPriorityState()
    }


}
