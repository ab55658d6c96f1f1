/*
 * Holds a mutable url and an immutable certify_id, both nullable.
 */
package cn.lornenor.base.bean

data class AliPayAuthResp(
        var url : String? = null,
        val certify_id: String? = null
)
