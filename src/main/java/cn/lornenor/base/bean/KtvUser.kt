/*
 * Small user profile for queue items: an id, a nickname and image strings.
 */
package cn.lornenor.base.bean

data class KtvUser(
    val user_id: Int = 0,
    val nickname: String? = null,
    val head_picture: String? = null,
    val rank_icon: String? = null,
    val nobility_icon: String? = null
)
