/*
 * Pairs optional context entries with optional media entries, both null by default.
 */
package cn.lornenor.base.bean

data class Publish(var context: List<Context>? = null, var media: List<Media>? = null)
