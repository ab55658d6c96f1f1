/*
 * Holds a single image url, which may be null.
 */
package cn.lornenor.base.bean

data class ImageItem(val url:String?)
