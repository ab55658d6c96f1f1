/*
 * Shows play and stop controls for one voice message and drives its playback through the shared
 * ExoPlayerUtils instance. setData first picks the look from the message's playing flag, then
 * wires both buttons: stop pauses the player, and play pauses whatever is running before starting
 * the given voice source. The player callbacks set the message's playing flag, post the message on
 * the "live_bus_group_voice_read" LiveEventBus channel, and switch between the playing look and
 * the idle look. The layout is inflated in init, so the binding exists before setData runs.
 */
package cn.lornenor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.lornenor.base.R
import cn.lornenor.base.databinding.LayoutGroupSendPlayVoiceViewBinding
import cn.lornenor.base.utils.ExoPlayerUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import com.google.android.exoplayer2.SimpleExoPlayer
import com.jeremyliao.liveeventbus.LiveEventBus
import io.rong.imkit.model.UiMessage

class GroupSendPlayVoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var mBinding: LayoutGroupSendPlayVoiceViewBinding
    private fun initLayout(context: Context) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_group_send_play_voice_view, this, true
        )
    }

    /**
     * Setting a listener replaces the old one, so each call makes both buttons capture the voice
     * and uiMessage passed last.
     */
    fun setData(voice: String?, uiMessage: UiMessage) {
        if (uiMessage.isPlaying()) {
            showPlayingState()
        } else {
            showStoppedState()
        }
        mBinding.rcVoiceSendStop.setOnClickListener {
            ExoPlayerUtils.getInstance(context).pausePlay()
        }
        mBinding.rcVoiceSendPlay.setOnClickListener {
            // A rapid repeat tap returns before the pause, so it neither stops nor restarts the
            // current clip.
            if (OnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Pausing first stops any clip already playing before the new one starts.
            ExoPlayerUtils.getInstance(context).pausePlay()
            // A null or empty voice leaves only the pause done, and the look is not changed here.
            if (!voice.isNullOrEmpty()) {
                ExoPlayerUtils.getInstance(context).startPlay(voice,
                    object : ExoPlayerUtils.OnStateChangeListener {
                        override fun onStart(simpleExoPlayer: SimpleExoPlayer?) {
                            uiMessage?.setPlaying(true)
                            // The same UiMessage object is posted after its flag is set, so
                            // subscribers on this channel see the new playing state.
                            LiveEventBus.get("live_bus_group_voice_read", UiMessage::class.java)
                                .post(uiMessage)
                            showPlayingState()
                        }

                        // A restart only updates the look; it neither changes the flag nor posts
                        // to the bus.
                        override fun onReStart(simpleExoPlayer: SimpleExoPlayer?) {
                            showPlayingState()
                        }

                        override fun onPause(simpleExoPlayer: SimpleExoPlayer?) {
                            uiMessage?.setPlaying(false)
                            LiveEventBus.get("live_bus_group_voice_read", UiMessage::class.java)
                                .post(uiMessage)
                            showPausedState()
                        }

                        override fun onStop(simpleExoPlayer: SimpleExoPlayer?) {
                            uiMessage?.setPlaying(false)
                            LiveEventBus.get("live_bus_group_voice_read", UiMessage::class.java)
                                .post(uiMessage)
                            showStoppedState()
                        }
                    })
            }
        }
    }

    /**
     * Gives the same look as showStoppedState: play button shown, stop button hidden, static icon.
     */
    internal fun showPausedState() {
        mBinding.rcVoiceSendPlay.visibility = View.VISIBLE
        mBinding.rcVoiceSendStop.visibility = View.GONE
        mBinding.rcVoiceAnimSend.setImageResource(R.mipmap.rc_voice_chat)
    }

    internal fun showStoppedState() {
        mBinding.rcVoiceSendPlay.visibility = View.VISIBLE
        mBinding.rcVoiceSendStop.visibility = View.GONE
        mBinding.rcVoiceAnimSend.setImageResource(R.mipmap.rc_voice_chat)
    }

    /**
     * 播放状态
     */
    internal fun showPlayingState() {
        mBinding.rcVoiceSendPlay.visibility = View.GONE
        mBinding.rcVoiceSendStop.visibility = View.VISIBLE
        // The animated resource goes through ImageLoader, while the idle states set the static
        // icon directly.
        ImageLoader.loadRes(R.mipmap.rc_voice_anim_chat, mBinding.rcVoiceAnimSend)
    }

    init {
        initLayout(context)
    }
}
