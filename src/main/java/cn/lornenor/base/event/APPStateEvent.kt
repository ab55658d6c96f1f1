/*
 * Event carrying a single flag for whether the app is shown.
 */
package cn.lornenor.base.event

data class APPStateEvent(val appShow: Boolean)
