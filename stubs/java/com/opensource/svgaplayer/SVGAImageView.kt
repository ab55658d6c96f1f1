package com.opensource.svgaplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView

/**
 * Stand-in for the SVGA player's view (SVGA is not served). The animation renderer is not rebuilt: the view
 * shows a placeholder frame (a translucent oval the size of the movie's view box) and plays the movie's
 * length (frames / fps) [loops] times (0 = until stopped), reporting each step, repeat, pause and the end
 * to [callback].
 */
open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr) {

    var loops = 0
    var callback: SVGACallback? = null
    var isAnimating = false
        private set

    private var videoItem: SVGAVideoEntity? = null
    private var animator: ValueAnimator? = null

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        this.videoItem = videoItem
        showFrame(videoItem)
    }

    fun startAnimation() {
        val movie = videoItem ?: return
        stopAnimation(false)
        showFrame(movie)
        isAnimating = true
        animator = ValueAnimator.ofInt(0, movie.frames - 1).apply {
            duration = movie.frames * 1000L / movie.fps
            interpolator = LinearInterpolator()
            repeatCount = if (loops <= 0) ValueAnimator.INFINITE else loops - 1
            addUpdateListener {
                val frame = it.animatedValue as Int
                callback?.onStep(frame, (frame + 1).toDouble() / movie.frames)
            }
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                    callback?.onRepeat()
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (cancelled) return
                    isAnimating = false
                    animator = null
                    setImageDrawable(null)
                    callback?.onFinished()
                }
            })
            start()
        }
    }

    /**
     * The no-argument stop always clears the frame in this stub, while the library's
     * stopAnimation() clears only when its clearsAfterStop property is set.
     */
    fun stopAnimation() = stopAnimation(true)

    fun stopAnimation(clear: Boolean) {
        val running = animator ?: return
        animator = null
        isAnimating = false
        running.cancel()
        if (clear) setImageDrawable(null)
        // This stub reports onPause on every stop. In the library, stopAnimation() does not call
        // onPause, and only pauseAnimation() reports it.
        callback?.onPause()
    }

    override fun onDetachedFromWindow() {
        stopAnimation(true)
        super.onDetachedFromWindow()
    }

    private fun showFrame(movie: SVGAVideoEntity?) {
        setImageDrawable(movie?.let {
            GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(0x6650B9FF)
                setSize(it.viewBoxWidth.toInt(), it.viewBoxHeight.toInt())
            }
        })
    }
}
