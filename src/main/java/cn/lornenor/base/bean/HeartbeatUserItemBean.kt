/*
 * Wraps a HeartbeatUserBean with room and status fields; localShowAnim defaults to false.
 */
package cn.lornenor.base.bean

data class HeartbeatUserItemBean(
    var id: String?,
    var user_id: String?,
    var room_id: String?,
    var user_status: Int?,
    var user: HeartbeatUserBean?,
    var localShowAnim: Boolean = false
)
