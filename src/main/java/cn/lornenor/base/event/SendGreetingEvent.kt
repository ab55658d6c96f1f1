/*
 * Holds the room, target user, optional entry time and nickname for a greeting.
 */
package cn.lornenor.base.event

data class SendGreetingEvent(
    val roomId: Int,
    val targetUserId: Int,
    val enterAt: Int?,
    val targetNickname: String? = null,
)
