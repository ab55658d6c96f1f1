/*
 * Shows a voice clip's duration with play and stop buttons, playing it through the shared
 * ExoPlayerUtils player. setData draws the first state from the message's isPlaying flag and wires
 * both buttons. Player callbacks update that flag, post the message on the
 * "live_bus_group_voice_read" LiveEventBus channel and switch between the playing and stopped
 * layouts.
 */
package cn.lornenor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.lornenor.base.R
import cn.lornenor.base.databinding.LayoutNameCardPlayVoiceViewBinding
import cn.lornenor.base.utils.ExoPlayerUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import com.google.android.exoplayer2.SimpleExoPlayer
import com.jeremyliao.liveeventbus.LiveEventBus
import io.rong.imkit.model.UiMessage

class NameCardPlayVoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private lateinit var mBinding: LayoutNameCardPlayVoiceViewBinding
    private fun initLayout(context: Context) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_name_card_play_voice_view,
            this,
            true
        )
    }

    init {
        initLayout(context)
    }

    fun setData(voice: String?, totalTime: String?, uiMessage: UiMessage?) {
        // Reading the stored flag lets a reused view show the state of the message it is now bound
        // to.
        if (uiMessage?.isPlaying == true) {
            showPlayingState()
        } else {
            showStoppedState()
        }
        // A null duration shows as "0s"; "12" shows as "12s".
        mBinding.tvVoiceTime.text = "${totalTime ?: "0"}s"
        mBinding.ivStop.setOnClickListener {
            // Only pauses; the layout changes later through the listener's onPause.
            ExoPlayerUtils.getInstance(context).pausePlay()
        }
        mBinding.ivPlay.setOnClickListener {
            if (OnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Pauses any clip already playing before this one starts, and does so even when this
            // voice turns out to be empty.
            ExoPlayerUtils.getInstance(context).pausePlay()
            if (voice.isNullOrEmpty()) return@setOnClickListener
            ExoPlayerUtils.getInstance(context)
                .startPlay(voice, object : ExoPlayerUtils.OnStateChangeListener {
                    override fun onStart(simpleExoPlayer: SimpleExoPlayer?) {
                        // The flag is set before posting, so receivers read the new value; a null
                        // message is still posted.
                        uiMessage?.isPlaying = true
                        LiveEventBus.get("live_bus_group_voice_read", UiMessage::class.java)
                            .post(uiMessage)
                        showPlayingState()
                    }

                    override fun onReStart(simpleExoPlayer: SimpleExoPlayer?) {
                        // Unlike the other callbacks, it neither changes the flag nor posts.
                        showPlayingState()
                    }

                    override fun onPause(simpleExoPlayer: SimpleExoPlayer?) {
                        uiMessage?.isPlaying = false
                        LiveEventBus.get("live_bus_group_voice_read", UiMessage::class.java)
                            .post(uiMessage)
                        showPausedState()
                    }

                    override fun onStop(simpleExoPlayer: SimpleExoPlayer?) {
                        uiMessage?.isPlaying = false
                        LiveEventBus.get("live_bus_group_voice_read", UiMessage::class.java)
                            .post(uiMessage)
                        showStoppedState()
                    }
                })
        }
    }

    //展示暂停的布局
    private fun showPausedState() {
        // Matches the stopped layout exactly.
        mBinding.ivPlay.visibility = View.VISIBLE
        mBinding.ivStop.visibility = View.GONE
        mBinding.ivPlayAnim.setImageResource(R.mipmap.ic_wave_play_voice)
    }

    //展示停止的布局
    private fun showStoppedState() {
        mBinding.ivPlay.visibility = View.VISIBLE
        mBinding.ivStop.visibility = View.GONE
        mBinding.ivPlayAnim.setImageResource(R.mipmap.ic_wave_play_voice)
    }

    //展示正在播放的布局
    private fun showPlayingState() {
        mBinding.ivPlay.visibility = View.GONE
        mBinding.ivStop.visibility = View.VISIBLE
        // The ripple goes through ImageLoader, while the still wave is set directly with
        // setImageResource.
        ImageLoader.loadRes(R.mipmap.index_ic_ripple_anim, mBinding.ivPlayAnim)
    }
}
