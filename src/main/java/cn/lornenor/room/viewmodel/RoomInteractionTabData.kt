/*
 * Pairs an interaction list result with the type it belongs to.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.InterActiveBean

data class RoomInteractionTabData(val type: Int, val data: InterActiveBean)
