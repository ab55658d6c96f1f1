package cn.lornenor.base.bean

import java.io.Serializable

/**
 * 亲密度历史列表项
 */
data class RelationHistoryItem(
    val id: Int,
    val room_id: Int,
    val status: Int,
    val intimacy: Int,               // 当前亲密度
    val guardian_value: Int,
    val expire_at: String?,
    val left_seconds: Long,          // 剩余秒数
    val bind_tier: BindTier?,        // 绑定档位信息
    val user_min: RelationUserInfo?,
    val user_max: RelationUserInfo?
) : Serializable
