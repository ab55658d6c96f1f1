package cn.lornenor.base.bean

/**
 * Group member profile. Only is_dnd is nullable with a default of 0, so every other argument must
 * be passed, including a non-null special.
 */
data class GroupMemberInfo(
    val id: String?,
    val code: String?,
    val nickname: String?,
    /*头像地址*/
    val avatar: String?,
    /*性别*/
    val gender: Int,
    /*签名*/
    val signature: String?,
    /*背景图*/
    val background: String?,
    /*备注*/
    val remark: String?,
    /*身份*/
    val role: Int,
    val group_role: Int,
    /*是否开启免打扰*/
    var is_dnd: Int?=0,
    /*是否关注*/
    var is_follow: Int,
    /*是否禁言*/
    var is_banned: Int,
    /*禁言剩余时间*/
    var banned_countdown: Long,
    /*特殊标识*/
    val special: SpecialBean,
    /*等级*/
    val grade_level: String?,
    val grade_icon: String?,
    /*主播工会名*/
    val guild_name: String?,
    /*主播工会icon*/
    val guild_icon: String?,
    /*最后在线时间*/
    val last_chat_at: String?,
    /*判禁时间*/
    val banned_at: String?,
    //入群时间
    val created_at: String?
)
