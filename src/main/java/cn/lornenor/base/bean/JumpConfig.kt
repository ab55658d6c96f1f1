package cn.lornenor.base.bean

/**
 * 跳转配置
 */
data class JumpConfig(
    val type: Int?, //  3礼物直播跳转房间 ，1 跳转等级说明 ，2 跳转连接
    val id: String?, // 房间id
    val url: String?
)
