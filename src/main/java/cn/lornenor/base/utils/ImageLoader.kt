package cn.lornenor.base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object ImageLoaderKt {

    /**
     * A null path gives "". The resize query is added only when both sizes exceed 1 and the URL
     * contains "oss" but not "webp", "gif" or "x-oss-process". For example, width 200 and height
     * 100 give "path?x-oss-process=image/resize,h_100,w_200".
     */
    private fun ossFormatUrl(path: String?, imgWidth: Int, imgHeight: Int): String {
        if (path == null) return ""
        var url: String = path
        if (imgWidth > 1 && imgHeight > 1) {
            if (!TextUtils.isEmpty(url) && url.contains("oss") && !url.contains("webp") && !url.contains("gif") && !url.contains(
                    "x-oss-process"
                )
            ) {
                url = String.format("%s?x-oss-process=image/resize,h_%s,w_%s", path, imgHeight, imgWidth)
            }
        }
        return url
    }

    fun loadImageView(
        context: android.content.Context,
        imageView: ImageView,
        urlPath: Any?,
        measuredWidth: Int = 0,
        measuredHeight: Int = 0,
        placeholderId: Int? = null,
        options: RequestOptions = RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565),
        block: (GlideRequest<Drawable>.() -> GlideRequest<Drawable>)? = null,
    ) {
        GlideApp.with(context)
            .asDrawable()
            .load(if (urlPath is String) ossFormatUrl(path = urlPath, measuredWidth, measuredHeight) else urlPath)
            .run {
                // A non-null block replaces the placeholder step, so placeholderId is ignored
                // whenever block is passed.
                block?.invoke(this) ?: placeholderId?.let { placeholder(it) } ?: this
            }
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }
}
