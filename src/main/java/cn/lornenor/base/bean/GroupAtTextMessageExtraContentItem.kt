/*
 * One content piece with an integer type, optional text and an optional biz_id.
 */
package cn.lornenor.base.bean

data class GroupAtTextMessageExtraContentItem(

    val type: Int,

    val text: String?,

    val biz_id: String?,

)
