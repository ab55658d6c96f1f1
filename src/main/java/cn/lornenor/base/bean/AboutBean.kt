/*
 * Immutable record of a titled content entry with classify_id and add_time.
 */
package cn.lornenor.base.bean

data class AboutBean(
    val id : Int = 0,
    val title : String? = null,
    val content : String? = null,
    val classify_id : Int = 0,
    val add_time : Long = 0
)
