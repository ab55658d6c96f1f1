package cn.lornenor.base.bean

/**
 * 进入玩法房间
 */
data class AddPlayRoomResp(
    var room_id: Int?
)
