/*
 * Holds one room listing with its owner's user fields; all are nullable, popularity defaults to
 * "0", sex and age to 0, other strings to empty.
 */
package cn.lornenor.base.bean

data class SoloRoomBean (
    val room_id: String? = "",
    val room_name: String? = "",
    val cover_picture: String? = "",
    val popularity: String? = "0",
    val room_code: String? = "",
    val label_icon: String? = "",
    val tag_img: String? = "",
    val nickname: String? = "",
    val user_id: String? = "",
    val sex: Int? = 0,
    val age: Int? = 0
)
