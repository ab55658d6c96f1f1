package cn.lornenor.base.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type, as Glide's annotation processor generates it; GlideRequests stores
 * its default options as GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
