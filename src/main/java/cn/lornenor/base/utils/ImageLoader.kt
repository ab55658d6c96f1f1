/*
 * Wraps Glide, through the generated GlideApp API, in static helpers that accept null and load
 * images into ImageViews. Most public helpers return early on a null context or view, then check
 * canLoad, then build a request through request(). request() rewrites String models with
 * ossFormatUrl before handing them to Glide. The helpers differ mainly in the options chained
 * before into(). Two custom view targets size a view to its image's aspect ratio or drive animated
 * drawables, and BlurTransformation supplies a cacheable blur.
 */
package cn.lornenor.base.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import cn.lornenor.base.R
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.security.MessageDigest

object ImageLoader {

    /**
     * Appends an OSS resize query only when both sizes exceed 1 and the url contains "oss" but
     * none of "webp", "gif" or "x-oss-process"; otherwise the url comes back unchanged, and null
     * becomes an empty string. Example: "oss/p.jpg" at 200x100 becomes
     * "oss/p.jpg?x-oss-process=image/resize,h_100,w_200", while "oss/p.jpg?v=2" gets "&" instead
     * of "?". The "x-oss-process" test also stops a url from being rewritten twice.
     */
    private fun ossFormatUrl(path: String?, imgWidth: Int, imgHeight: Int): String {
        if (path == null) return ""
        var url: String = path
        if (imgWidth > 1 && imgHeight > 1) {
            if (!TextUtils.isEmpty(url) && url.contains("oss") && !url.contains("webp") && !url.contains("gif") && !url.contains(
                    "x-oss-process"
                )
            ) {
                url = String.format("%s%sx-oss-process=image/resize,h_%s,w_%s", path, if (path.contains("?")) "&" else "?", imgHeight, imgWidth)
            }
        }
        return url
    }

    /**
     * Only String models pass through ossFormatUrl; resource ids, files and other models reach
     * Glide unchanged. The default size of 0 leaves urls unresized. This overload does no canLoad
     * check itself; the overload that takes a nullable context checks before delegating here. The
     * default options decode as RGB_565, which drops alpha and uses two bytes per pixel.
     */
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
                // block always returns a non-null request, so when block is supplied placeholderId
                // is never applied. The placeholder is used only when block is null.
                block?.invoke(this) ?: placeholderId?.let { placeholder(it) } ?: this
            }
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * Glide refuses loads for a destroyed activity, so those are skipped.
     */
    private fun canLoad(context: Context?): Boolean {
        // Walks the ContextWrapper chain until it finds an Activity, which passes only if it is
        // neither destroyed nor finishing. A chain with no Activity, such as the application
        // context, ends on its innermost base context and passes whenever that is non-null.
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return !c.isDestroyed && !c.isFinishing
            c = c.baseContext
        }
        return c != null
    }

    /**
     * Used by most helpers. w and h default to 0, which leaves String urls without the OSS resize
     * query.
     */
    private fun request(context: Context, model: Any?, w: Int = 0, h: Int = 0) =
        GlideApp.with(context).load(if (model is String) ossFormatUrl(model, w, h) else model)

    @JvmStatic
    fun loadImageView(url: Any?, imageView: ImageView?) {
        imageView ?: return
        loadImageView(imageView.context, url, imageView)
    }

    @JvmStatic
    fun loadImageView(context: Context?, url: Any?, imageView: ImageView?) {
        context ?: return
        imageView ?: return
        // Both short loadImageView overloads reach the general loader through this check.
        if (!canLoad(context)) return
        loadImageView(context, imageView, url)
    }

    @JvmStatic
    fun loadImage(context: Context?, imageView: ImageView?, url: Any?) {
        context ?: return
        imageView ?: return
        loadImage(context, imageView, url, 0, 0)
    }

    @JvmStatic
    fun loadImage(context: Context?, imageView: ImageView?, url: Any?, width: Int, height: Int) {
        context ?: return
        imageView ?: return
        if (!canLoad(context)) return
        // width and height only feed the OSS resize query. Glide still decodes to the view's size,
        // since no override is set.
        request(context, url, width, height).into(imageView)
    }

    @JvmStatic
    fun loadHead(imageView: ImageView?, url: String?) {
        imageView ?: return
        loadHead(imageView.context, imageView, url)
    }

    @JvmStatic
    fun loadHead(context: Context?, imageView: ImageView?, url: String?) {
        context ?: return
        imageView ?: return
        loadHead(context, imageView, url, 0, 0)
    }

    /**
     * Avatars show the default avatar while loading and when the url is empty or fails.
     */
    @JvmStatic
    fun loadHead(context: Context?, imageView: ImageView?, url: String?, width: Int, height: Int) {
        context ?: return
        imageView ?: return
        if (!canLoad(context)) return
        request(context, url, width, height)
            .placeholder(R.mipmap.default_avatar)
            .error(R.mipmap.default_avatar)
            .into(imageView)
    }

    @JvmStatic
    fun loadHeadCC(url: String?, imageView: ImageView?) {
        imageView ?: return
        if (!canLoad(imageView.context)) return
        // No placeholder or error drawable is set here, so an empty or failed url leaves the view
        // without an image.
        request(imageView.context, url).circleCrop().into(imageView)
    }

    @JvmStatic
    fun loadHeadDefaultCC(url: String?, imageView: ImageView?) {
        imageView ?: return
        if (!canLoad(imageView.context)) return
        request(imageView.context, url)
            .placeholder(R.mipmap.default_avatar)
            .error(R.mipmap.default_avatar)
            .circleCrop()
            .into(imageView)
    }

    @JvmStatic
    fun loadCircleCropRadius(imageView: ImageView?, url: String?) {
        imageView ?: return
        loadHeadCC(url, imageView)
    }

    /**
     * Centre-cropped with rounded corners of radiusDp.
     */
    @JvmStatic
    fun loadCornerRadius(imageView: ImageView?, url: String?, radiusDp: Int) {
        imageView ?: return
        if (!canLoad(imageView.context)) return
        // CenterCrop runs first so the corners are rounded on the cropped bitmap. The radius is
        // forced to at least 1 because Glide's RoundedCorners rejects a radius that is not
        // positive.
        request(imageView.context, url)
            .transform(CenterCrop(), RoundedCorners(ResourceUtil.getDimen(radiusDp.toFloat()).coerceAtLeast(1)))
            .into(imageView)
    }

    /**
     * Original size, for icons shown at their own size.
     */
    @JvmStatic
    fun loadOriginIcon(url: String?, imageView: ImageView?) {
        imageView ?: return
        loadOriginIcon(imageView.context, imageView, url)
    }

    @JvmStatic
    fun loadOriginIcon(context: Context?, imageView: ImageView?, url: String?) {
        context ?: return
        imageView ?: return
        if (!canLoad(context)) return
        // SIZE_ORIGINAL decodes at the source's full pixel size whatever the view's size, so a
        // large image costs its full memory.
        request(context, url).override(Target.SIZE_ORIGINAL).into(imageView)
    }

    @JvmStatic
    fun loadOrigin(url: String?, imageView: ImageView?) {
        imageView ?: return
        loadOrigin(imageView.context, url, imageView)
    }

    @JvmStatic
    fun loadOrigin(context: Context?, url: String?, imageView: ImageView?) {
        context ?: return
        imageView ?: return
        // Behaves exactly like loadOriginIcon, which also does the canLoad check.
        loadOriginIcon(context, imageView, url)
    }

    @JvmStatic
    fun loadIcon(context: Context?, imageView: ImageView?, url: String?) {
        context ?: return
        imageView ?: return
        if (!canLoad(context)) return
        // dontAnimate removes Glide's transition and decodes animated sources as still images.
        request(context, url).dontAnimate().into(imageView)
    }

    /**
     * A failed or empty url shows the default avatar.
     */
    @JvmStatic
    fun loadImageFail(context: Context?, imageView: ImageView?, url: String?) {
        context ?: return
        imageView ?: return
        if (!canLoad(context)) return
        request(context, url).error(R.mipmap.default_avatar).into(imageView)
    }

    @JvmStatic
    fun loadDefaultImage(context: Context?, imageView: ImageView?, url: String?) {
        context ?: return
        imageView ?: return
        if (!canLoad(context)) return
        request(context, url)
            .placeholder(R.mipmap.default_avatar)
            .error(R.mipmap.default_avatar)
            .into(imageView)
    }

    @JvmStatic
    fun loadCenterCrop(url: String?, imageView: ImageView?) {
        imageView ?: return
        if (!canLoad(imageView.context)) return
        request(imageView.context, url).centerCrop().into(imageView)
    }

    @JvmStatic
    fun loadRoomBg(url: String?, imageView: ImageView?) {
        imageView ?: return
        loadCenterCrop(url, imageView)
    }

    @JvmStatic
    fun loadMeBanner(context: Context?, imageView: ImageView?, url: String?, width: Int, height: Int) {
        context ?: return
        imageView ?: return
        if (!canLoad(context)) return
        // The same width and height drive both the OSS resize query and the decode size, so the
        // bitmap is cropped to exactly width by height before the view scales it.
        request(context, url, width, height).override(width, height).centerCrop().into(imageView)
    }

    @JvmStatic
    fun loadVideoCover(context: Context?, imageView: ImageView?, url: String?) {
        context ?: return
        imageView ?: return
        if (!canLoad(context)) return
        // frame(0) asks Glide's video decoder for the frame at time 0, so a video url shows its
        // first frame as the cover; still images load as usual.
        request(context, url).frame(0).centerCrop().into(imageView)
    }

    @JvmStatic
    fun loadBlurImage(url: String?, imageView: ImageView?) {
        imageView ?: return
        if (!canLoad(imageView.context)) return
        // Cropping comes before the blur, so the blur works on the already cropped bitmap.
        request(imageView.context, url).transform(CenterCrop(), BlurTransformation()).into(imageView)
    }

    @JvmStatic
    fun loadFile(file: File, imageView: ImageView?) {
        imageView ?: return
        if (!canLoad(imageView.context)) return
        GlideApp.with(imageView.context).load(file).into(imageView)
    }

    @JvmStatic
    fun loadRes(resId: Int, imageView: ImageView?) {
        imageView ?: return
        if (!canLoad(imageView.context)) return
        GlideApp.with(imageView.context).load(resId).into(imageView)
    }

    @JvmStatic
    fun loadGift(imageView: ImageView?, resId: Int) {
        imageView ?: return
        if (!canLoad(imageView.context)) return
        // asGif accepts only GIF data, so a resource in another format fails to load instead of
        // showing as a still image.
        GlideApp.with(imageView.context).asGif().load(resId).into(imageView)
    }

    /**
     * The view keeps its height; its width follows the image's aspect ratio. An empty url hides
     * nothing and loads nothing.
     */
    @JvmStatic
    fun loadImageWrapWidth(context: Context?, imageView: ImageView?, url: String?) {
        context ?: return
        imageView ?: return
        // Unlike request(), this passes the url to Glide unchanged, without the OSS resize query.
        if (TextUtils.isEmpty(url) || !canLoad(context)) return
        GlideApp.with(context).load(url).into(WrapWidthTarget(imageView))
    }

    /**
     * As loadImageWrapWidth, but an empty url clears the image so a recycled view shows none.
     */
    @JvmStatic
    fun loadImageWrapWidth2(context: Context?, imageView: ImageView?, url: String?) {
        context ?: return
        imageView ?: return
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any pending load for this view, so a late result cannot refill it.
            // The drawable is nulled even when canLoad fails.
            if (canLoad(context)) GlideApp.with(context).clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        loadImageWrapWidth(context, imageView, url)
    }

    /**
     * Plays an animated image (resource id or url) once; callback gets onAnimationEnd at its end,
     * or, for a still image, right after it is shown (posted, so the callback may load again).
     */
    @JvmStatic
    fun loadWebp(model: Any?, imageView: ImageView?, callback: Animatable2Compat.AnimationCallback?) {
        imageView ?: return
        if (!canLoad(imageView.context)) return
        GlideApp.with(imageView.context).load(model).into(AnimTarget(imageView, false, callback))
    }

    /**
     * Plays an animated image (resource id or url) in a loop.
     */
    @JvmStatic
    fun loadWebpLoop(model: Any?, imageView: ImageView?, callback: Animatable2Compat.AnimationCallback?) {
        imageView ?: return
        if (!canLoad(imageView.context)) return
        GlideApp.with(imageView.context).load(model).into(AnimTarget(imageView, true, callback))
    }

    /**
     * Clears Glide's memory cache at once and its disk cache off the main thread, then runs
     * onFinish on the main thread.
     */
    @JvmStatic
    fun clearAllCache(context: Context?, onFinish: () -> Unit) {
        context ?: return
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the
        // split. This method must therefore be called on the main thread.
        Glide.get(context).clearMemory()
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Unit>() {
            override fun doInBackground() {
                Glide.get(context).clearDiskCache()
            }

            // onFinish runs only when the disk clear completes without throwing.
            override fun onSuccess(result: Unit?) {
                onFinish()
            }
        })
    }

    /**
     * Sets the view's width from its height and the drawable's aspect ratio, then shows the
     * drawable. Failure and clearing only show the given drawable, which may be null.
     */
    private class WrapWidthTarget(view: ImageView) : CustomViewTarget<ImageView, Drawable>(view) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val params = view.layoutParams
            // A positive layout height wins. Otherwise, for match_parent or wrap_content, which
            // are negative, the measured height is used; that is 0 before layout, and then the
            // width is left alone. Example: height 120 with a 300x150 drawable gives width
            // 120*300/150 = 240, and integer division truncates.
            val height = if (params != null && params.height > 0) params.height else view.height
            if (params != null && height > 0 && resource.intrinsicHeight > 0) {
                params.width = height * resource.intrinsicWidth / resource.intrinsicHeight
                view.layoutParams = params
            }
            view.setImageDrawable(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.setImageDrawable(errorDrawable)
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
        }
    }

    private class AnimTarget(
        view: ImageView,
        private val loop: Boolean,
        private val callback: Animatable2Compat.AnimationCallback?
    ) : CustomViewTarget<ImageView, Drawable>(view) {
        /**
         * The drawable is set on the view before it starts, so the ImageView is already its
         * drawable callback and animation frames redraw.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.setImageDrawable(resource)
            when {
                // GifDrawable is tested before the generic Animatable branch. It is also
                // Animatable and would otherwise start without a loop count or callback.
                resource is GifDrawable -> {
                    // A loop count of 1 plays the GIF once, and LOOP_FOREVER repeats it.
                    resource.setLoopCount(if (loop) GifDrawable.LOOP_FOREVER else 1)
                    callback?.let { resource.registerAnimationCallback(it) }
                    resource.start()
                }
                Build.VERSION.SDK_INT >= 28 && resource is AnimatedImageDrawable -> {
                    // repeatCount counts repeats after the first pass, so 0 plays once, unlike
                    // GifDrawable's loop count of 1.
                    resource.repeatCount = if (loop) AnimatedImageDrawable.REPEAT_INFINITE else 0
                    callback?.let {
                        // The platform callback type differs from the compat one, so an adapter
                        // forwards start and end events to the caller's callback.
                        resource.registerAnimationCallback(object : android.graphics.drawable.Animatable2.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable?) = it.onAnimationStart(drawable)
                            override fun onAnimationEnd(drawable: Drawable?) = it.onAnimationEnd(drawable)
                        })
                    }
                    resource.start()
                }
                // Other Animatable drawables start with their own repeat behaviour and never reach
                // callback.
                resource is Animatable -> resource.start()
                else -> callback?.let { view.post { it.onAnimationEnd(resource) } }
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.setImageDrawable(errorDrawable)
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
        }
    }

    /**
     * A soft blur: the image is shrunk to an eighth and drawn back at full size with filtering.
     */
    private class BlurTransformation : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // Example: an 800x600 bitmap shrinks to 100x75 and is scaled back to 800x600, and
            // filtering on both steps smears detail. Each side is kept at least 1 because
            // createScaledBitmap rejects a zero size; a 5-pixel-wide image gives 5/8 = 0.
            val small = Bitmap.createScaledBitmap(
                toTransform,
                (toTransform.width / 8).coerceAtLeast(1),
                (toTransform.height / 8).coerceAtLeast(1),
                true
            )
            // The result keeps the input's size and does not use outWidth or outHeight.
            return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
        }

        /**
         * Glide keys cached results by this digest, so the string must change whenever the blur's
         * output changes, or cached blurs from before are served from disk.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("cn.lornenor.base.utils.ImageLoader.Blur".toByteArray())
        }

        /**
         * Every instance is equal because the transformation has no parameters. This lets Glide
         * match memory-cache keys across requests that use it.
         */
        override fun equals(other: Any?) = other is BlurTransformation
        override fun hashCode() = BlurTransformation::class.java.name.hashCode()
    }
}
