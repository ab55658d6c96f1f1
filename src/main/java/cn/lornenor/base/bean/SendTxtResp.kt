/*
 * Response with three nullable strings: message, msg_sign and timestamp.
 */
package cn.lornenor.base.bean

data class SendTxtResp(val message: String?, val msg_sign: String?, val timestamp: String?)
