/*
 * Pairs an optional app name with an optional app type string.
 */
package cn.lornenor.base.bean

data class GroupAppBean(

    val appName: String? ,

    val appType: String? ,

)
