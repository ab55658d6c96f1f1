/*
 * Holds a text entry's fields; isShow alone is mutable and starts false.
 */
package cn.lornenor.base.bean

data class CommonWordsResp(
    val add_time: String? = null,
    val content: String? = null,
    val id: Int = 0,
    val is_default: Int = 0,
    val sort: Int = 0,
    val status: Int = 0,
    val type: Int = 0,
    val user_id: Int = 0,
    var isShow: Boolean = false,
)
