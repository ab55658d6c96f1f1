package cn.lornenor.base.bean

/**
 * 更新房间信息
 */
data class UpdateGroupInfo(
    /**
     * 房间名称
     */
    var name: String? = null,
    /**
     *房间头像
     */
    var avatar: String? = null,
    /**
     * 房间封面
     */
    var cover: String? = null,
    /**
     * 房间简介
     */
    var introduction: String? = null,
    /**
     * 是否关闭对话框0，1 1:关闭
     */
    var is_global_banned: Int? = null,
    /**
     * 城市编码
     */
    var city_id: String? = null,
)
