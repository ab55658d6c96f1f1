/*
 * Data holder for one visitor entry; unlike its sibling beans, it is not Serializable and has no
 * defaults.
 */
package cn.lornenor.base.bean

data class RoomVisitorBean(
    var head_picture: String?,
    var rank_icon: String?,
    var nickname: String?,
    var user_id: Int?,
    var ln_room_blacklist: Int?,
    var user_code: String?,
    var visitor_time: String?
)
