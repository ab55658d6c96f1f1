/*
 * Pairs a sent image message's id with its local copy; either may be null.
 */
package cn.lornenor.base.bean

data class SendGroupImageMessageResp(val msg_id: String?, val localRcMessage: SendGroupImageMessage?)
