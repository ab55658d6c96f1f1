/*
 * Event pairing a string payload with an integer code.
 */
package cn.lornenor.base.event

data class DbGameEvent(val data: String, val code: Int)
