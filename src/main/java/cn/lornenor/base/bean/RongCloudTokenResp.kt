/*
 * Wraps a single nullable token string that callers must null-check.
 */
package cn.lornenor.base.bean

data class RongCloudTokenResp(
    val token: String?
)
