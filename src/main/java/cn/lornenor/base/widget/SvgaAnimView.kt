package cn.lornenor.base.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import cn.lornenor.base.utils.Mp4AnimUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimView
import java.net.URL

/**
 * Plays an effect from a url: an mp4 (alpha video) in the video player, anything else as an SVGA
 * movie. [load] keeps the effect running; [play] plays it once and then reports the end.
 */
class SvgaAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val svgaView = SVGAImageView(context)
    private val mp4View = AnimView(context)
    private val mainHandler = Handler(Looper.getMainLooper())
    private var currentUrl: String? = null
    private var loop = true

    init {
        addView(svgaView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(mp4View, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Whether [load] plays the effect over and over (it does unless told otherwise). */
    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    /** Plays the effect over and over until another one is loaded; no url plays nothing. */
    fun load(url: String?) {
        currentUrl = url
        if (url.isNullOrEmpty()) return
        playOnce(url, loop) {}
    }

    /** Stops the effect that is playing and clears it. */
    fun closeEffect() {
        currentUrl = null
        svgaView.stopAnimation(true)
        mp4View.stopPlay()
    }

    /** Plays the effect once; onEnd runs on the main thread when it ends or cannot be played. */
    fun play(url: String?, onEnd: () -> Unit) {
        currentUrl = url
        if (url.isNullOrEmpty()) {
            onEnd()
            return
        }
        playOnce(url, loop = false, onEnd)
    }

    private fun playOnce(url: String, loop: Boolean, onEnd: () -> Unit) {
        if (url.substringBefore('?').endsWith(".mp4", ignoreCase = true)) {
            svgaView.stopAnimation(true)
            mp4View.visibility = VISIBLE
            svgaView.visibility = GONE
            Mp4AnimUtils.downloadAndPlayMp4(url, mp4View, object : Mp4AnimUtils.OnPlayCallback() {
                override fun onStart() {}

                override fun onVideoComplete() {
                    mainHandler.post { ended(url, loop, onEnd) }
                }

                override fun onFailed() {
                    mainHandler.post(onEnd)
                }
            }, true)
        } else {
            mp4View.visibility = GONE
            svgaView.visibility = VISIBLE
            svgaView.loops = if (loop) 0 else 1
            svgaView.callback = object : SVGACallback {
                override fun onPause() {}
                override fun onFinished() = onEnd()
                override fun onRepeat() {}
                override fun onStep(frame: Int, percentage: Double) {}
            }
            try {
                SVGAParser.shareParser().decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        if (currentUrl != url) return
                        svgaView.setVideoItem(videoItem)
                        svgaView.startAnimation()
                    }

                    override fun onError() {
                        onEnd()
                    }
                })
            } catch (e: Exception) {
                onEnd()
            }
        }
    }

    private fun ended(url: String, loop: Boolean, onEnd: () -> Unit) {
        if (loop && currentUrl == url && isAttachedToWindow) {
            playOnce(url, true, onEnd)
        } else {
            onEnd()
        }
    }
}
