package cn.lornenor.base.event

/**
 * 打开房间内用户资料卡；isNews 表示从新人列表打开
 */
data class UserInfoShowEvent @JvmOverloads constructor(
    val roomId: String?,
    val userId: String?,
    val isNews: Boolean = false
)
