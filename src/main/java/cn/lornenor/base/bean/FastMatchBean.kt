/*
 * Plain holder for a user id, head picture and interest list.
 */
package cn.lornenor.base.bean

data class FastMatchBean(
    val interesting: List<FastMatchMessage.InterestingBean>?,
    val user_id: String?,
    val head_picture: String?
)
