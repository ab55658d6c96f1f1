package com.opensource.svgaplayer

/**
 * Stand-in for the SVGA player's parsed movie (SVGA is not served): what [SVGAParser] reads from a movie's
 * header — view box, frame rate and frame count. Sprites, images and audio are not kept: the renderer is not
 * rebuilt, [SVGAImageView] shows a placeholder frame for the movie's length.
 */
class SVGAVideoEntity internal constructor(
    val viewBoxWidth: Float,
    val viewBoxHeight: Float,
    val fps: Int,
    val frames: Int,
)
