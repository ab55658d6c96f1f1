/*
 * Read-only record of one room entry; every field accepts null except label_icon.
 */
package cn.lornenor.base.bean

data class MoreRoomsItemBean(
    val room_id: String?,
    val room_code: String?,
    val room_name: String?,
    val password: String?,
    val cover_picture: String?,
    val tag_img: String?,
    val popularity: String?,
    val label_name: String?,
    val label_icon: String
)
