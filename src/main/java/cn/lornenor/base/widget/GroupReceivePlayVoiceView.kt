/*
 * Shows a play or stop control for a received voice message and drives playback through the shared
 * ExoPlayerUtils instance. setData sets the initial look from the message's playing flag and
 * installs click listeners. Playback callbacks update that flag and post the message on the
 * "live_bus_group_voice_read" LiveEventBus channel so other observers can react. They then switch
 * this view between its playing and idle looks. Paused and stopped states look the same.
 */
package cn.lornenor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import cn.lornenor.base.R
import cn.lornenor.base.databinding.LayoutGroupReceivePlayVoiceViewBinding
import cn.lornenor.base.utils.ExoPlayerUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils

import com.google.android.exoplayer2.SimpleExoPlayer
import com.jeremyliao.liveeventbus.LiveEventBus

import io.rong.imkit.model.UiMessage

/**
 * Play/stop control for a received group voice message.
 */
class GroupReceivePlayVoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding: LayoutGroupReceivePlayVoiceViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_group_receive_play_voice_view,
            this,
            true
        )

    /**
     * This can be called on every bind. Each call replaces both click listeners, so they capture
     * the latest voice and message.
     */
    fun setData(voice: String?, uiMessage: UiMessage) {
        // The view's look is restored from the message flag, not from the player, so a rebound
        // view matches the message state.
        if (uiMessage.isPlaying()) {
            showPlayingState()
        } else {
            showStoppedState()
        }

        mBinding.rcVoiceReceiveStop.setOnClickListener {
            // Stopping only pauses the shared player. The UI changes through the onPause or onStop
            // callback registered when playback started.
            ExoPlayerUtils.getInstance(context).pausePlay()
        }

        mBinding.rcVoiceReceivePlay.setOnClickListener {
            // Rapid repeat taps are dropped so playback is not restarted twice.
            if (OnClickUtils.isFastDoubleClick()) return@setOnClickListener
            // Any current playback is paused first, even when this message has no voice, so
            // tapping play always stops another message's audio.
            ExoPlayerUtils.getInstance(context).pausePlay()
            if (voice.isNullOrEmpty()) return@setOnClickListener

            ExoPlayerUtils.getInstance(context)
                .startPlay(voice, object : ExoPlayerUtils.OnStateChangeListener {
                    override fun onStart(simpleExoPlayer: SimpleExoPlayer?) {
                        uiMessage?.setPlaying(true)
                        // The same message object is posted after its flag changes, letting
                        // subscribers refresh it.
                        LiveEventBus.get("live_bus_group_voice_read", UiMessage::class.java)
                            .post(uiMessage)
                        showPlayingState()
                    }

                    // Resuming only updates this view; the playing flag is left unchanged and
                    // nothing is posted.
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

    private fun showPausedState() {
        mBinding.rcVoiceReceivePlay.visibility = VISIBLE
        mBinding.rcVoiceReceiveStop.visibility = GONE
        mBinding.rcVoiceAnimReceive.setImageResource(R.mipmap.rc_voice_chat)
    }

    private fun showStoppedState() {
        mBinding.rcVoiceReceivePlay.visibility = VISIBLE
        mBinding.rcVoiceReceiveStop.visibility = GONE
        mBinding.rcVoiceAnimReceive.setImageResource(R.mipmap.rc_voice_chat)
    }

    private fun showPlayingState() {
        mBinding.rcVoiceReceivePlay.visibility = GONE
        mBinding.rcVoiceReceiveStop.visibility = VISIBLE
        // The playing look loads an animated resource through ImageLoader, while the idle looks
        // set the static image directly.
        val rc_voice_anim_chat = R.mipmap.rc_voice_anim_chat
        ImageLoader.loadRes(rc_voice_anim_chat, mBinding.rcVoiceAnimReceive)
    }

    interface PlayListener {
        fun play()
    }
}
