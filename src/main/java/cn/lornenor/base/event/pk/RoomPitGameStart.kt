/*
 * Carries a room id with a game id and a status; all three properties are nullable and mutable.
 */
package cn.lornenor.base.event.pk

data class RoomPitGameStart(var third_game_id: String?, var room_id: Int?, var third_game_status: Int?)
