package cn.lornenor.base.event

/**
 * 名片解锁回调
 *
 * @property cardId 名片ID
 * @property userId 用户ID
 */
data class NameCardUnlockEvent(
    val cardId: String?,
    val userId: String?
)
