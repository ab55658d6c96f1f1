/*
 * Immutable user entry whose id, nickname and avatar are nullable and default to null.
 */
package cn.lornenor.base.bean

data class GangUpUserItemBean(
    val user_id: String? = null,
    val nickname: String? = null,
    val head_picture: String? = null
)
