package com.opensource.svgaplayer

/**
 * Stand-in for the SVGA player's playback callback (SVGA is not served), reported by [SVGAImageView]:
 * each frame step, each repeat, a pause (stop before the end) and the end of the last loop.
 */
interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
