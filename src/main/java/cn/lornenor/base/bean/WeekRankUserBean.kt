package cn.lornenor.base.bean

/**
 * Fields from rank_icon onward have defaults and may be omitted. room_id may be null while
 * room_name may not.
 */
data class WeekRankUserBean(
    val follow: Int,//是否关注
    val head_picture: String,//用户头像地址
    val nickname: String,//用户昵称
    val rank: String,//排行名次
    val self: Int,//是否本人
    val total: String,//总额
    val user_id: String,//用户ID
    val level_icon: String,//用户等级图标
    val sex: String,//用户性别
    val age: String,//用户年龄
    val nobility_icon: String,//用户贵族图标
    val room_id: String?,//房间ID
    val room_name: String,//房间名称
    val room_picture: String,//房间封面地址
    val rank_icon:String?=null,//排行图标
    val charm_rank_icon:String?=null,//魅力值排行图标
    val active_level:Int=0,//活跃等级
    val active_level_icon:String?=null//活跃等级图标
)
