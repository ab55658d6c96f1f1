package cn.lornenor.base.bean

/**
 * A started random match (its id is used to cancel it), with the room's game state.
 */
data class RoomPkMatchResp(
    val id: Int? = null,
    val third_game_id: String? = null,
    val third_game_status: Int? = null
)
