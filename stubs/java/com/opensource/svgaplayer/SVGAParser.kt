package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors
import java.util.zip.InflaterInputStream
import java.util.zip.ZipInputStream

/**
 * Stand-in for the SVGA player's parser (SVGA is not served). Reads a movie from the app's assets or from a
 * URL on a worker thread and reads its header (view box, fps, frames) from either format: a zlib-deflated
 * protobuf movie, or a zip holding `movie.binary` (protobuf) or `movie.spec` (JSON). The completion callback
 * runs on the main thread: [ParseCompletion.onComplete] with the movie, [ParseCompletion.onError] when the
 * source can't be read or holds no movie. Sprites and images are not decoded (the renderer is not rebuilt).
 */
class SVGAParser private constructor() {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /** Hook for the audio files of a movie; movies' audio is not played by this stand-in. */
    interface PlayCallback

    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        val assets = context?.assets
        decode(callback) {
            (assets ?: throw IOException("SVGAParser.init was not called")).open(name)
        }
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        decode(callback) { url.openStream() }
    }

    private fun decode(callback: ParseCompletion?, open: () -> InputStream) {
        worker.execute {
            val entity = try {
                open().use { parse(it.readBytes()) }
            } catch (e: Exception) {
                null
            }
            Handler(Looper.getMainLooper()).post {
                if (entity != null) callback?.onComplete(entity) else callback?.onError()
            }
        }
    }

    private fun parse(bytes: ByteArray): SVGAVideoEntity {
        if (bytes.size > 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
            ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
                var spec: ByteArray? = null
                while (true) {
                    val entry = zip.nextEntry ?: break
                    when (entry.name.substringAfterLast('/')) {
                        "movie.binary" -> return parseMovie(zip.readBytes())
                        "movie.spec" -> spec = zip.readBytes()
                    }
                }
                return parseSpec(String(spec ?: throw IOException("no movie in the zip"), Charsets.UTF_8))
            }
        }
        return parseMovie(InflaterInputStream(ByteArrayInputStream(bytes)).use { it.readBytes() })
    }

    /** movie.spec (JSON): {"movie": {"viewBox": {"width", "height"}, "fps", "frames"}}. */
    private fun parseSpec(json: String): SVGAVideoEntity {
        val movie = JSONObject(json).getJSONObject("movie")
        val viewBox = movie.optJSONObject("viewBox")
        return entity(
            viewBox?.optDouble("width", 0.0)?.toFloat() ?: 0f,
            viewBox?.optDouble("height", 0.0)?.toFloat() ?: 0f,
            movie.optInt("fps"), movie.optInt("frames")
        )
    }

    /** MovieEntity (protobuf): field 2 = params {1: viewBoxWidth float, 2: viewBoxHeight float, 3: fps, 4: frames}. */
    private fun parseMovie(data: ByteArray): SVGAVideoEntity {
        var params: ByteArray? = null
        Proto(data).forEachField { field, value -> if (field == 2) params = value as ByteArray }
        var width = 0f
        var height = 0f
        var fps = 0
        var frames = 0
        Proto(params ?: throw IOException("no movie params")).forEachField { field, value ->
            when (field) {
                1 -> width = java.lang.Float.intBitsToFloat((value as Long).toInt())
                2 -> height = java.lang.Float.intBitsToFloat((value as Long).toInt())
                3 -> fps = (value as Long).toInt()
                4 -> frames = (value as Long).toInt()
            }
        }
        return entity(width, height, fps, frames)
    }

    private fun entity(width: Float, height: Float, fps: Int, frames: Int): SVGAVideoEntity {
        if (fps <= 0 || frames <= 0) throw IOException("not a movie: fps=$fps frames=$frames")
        return SVGAVideoEntity(width, height, fps, frames)
    }

    /** Reads the top-level fields of a protobuf message: varints and fixed values as Long, others as bytes. */
    private class Proto(private val data: ByteArray) {
        private var pos = 0

        fun forEachField(action: (Int, Any) -> Unit) {
            while (pos < data.size) {
                val key = varint()
                val value: Any = when ((key and 7).toInt()) {
                    0 -> varint()
                    1 -> fixed(8)
                    2 -> {
                        val length = varint().toInt()
                        if (length < 0 || pos + length > data.size) throw IOException("truncated field")
                        data.copyOfRange(pos, pos + length).also { pos += length }
                    }
                    5 -> fixed(4)
                    else -> throw IOException("bad wire type in key $key")
                }
                action((key ushr 3).toInt(), value)
            }
        }

        private fun varint(): Long {
            var result = 0L
            var shift = 0
            while (shift < 64) {
                if (pos >= data.size) throw IOException("truncated varint")
                val b = data[pos++].toInt()
                result = result or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) return result
                shift += 7
            }
            throw IOException("bad varint")
        }

        private fun fixed(size: Int): Long {
            if (pos + size > data.size) throw IOException("truncated fixed field")
            var result = 0L
            for (i in 0 until size) result = result or ((data[pos + i].toLong() and 0xff) shl (8 * i))
            pos += size
            return result
        }
    }

    companion object {
        private val parser = SVGAParser()
        private val worker = Executors.newCachedThreadPool()

        fun shareParser(): SVGAParser = parser
    }
}
