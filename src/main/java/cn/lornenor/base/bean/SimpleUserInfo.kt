package cn.lornenor.base.bean

/**
 * @param on_pit 是否坑位上
 * @param remarks 备注名
 */
data class SimpleUserInfo(
    var user_id:String? = "",
    var sex             :String? = "",
    var age      :String? = "",
    var head_picture :String? = "",
    var rank_icon             :String? = "",
    var nobility_icon             :String? = "",
    var nickname     :String? = "",
    var picture     :String? = "",
    var remarks             : String? = "",
    var signature             :String? = "",
    var bg_picture             :String? = "",
    var white             :Boolean? = false, //是否是白名单
    var user_images             :List<ImageItem>? = null,
    var intro_voice             :String? = "",
    var intro_voice_time             :Int? = 0,
    var room_id             :String? = "",
    var is_black             :Boolean = false, //是否被我拉黑
    var is_opposite_black             :Boolean? = false, //是否拉黑我
    var is_follow             :Int? = 0,
    var on_pit             :Int? = 0,
    var offline_time           :Int? = 0,
    var show_introduce           :Int? = 0,
    var relation_type           :Int? = 0,  //关系类型
    var match_progress           :Int? = 0,  // 烛心进度
    var chat_auth: Boolean = true,
    val chat_auth_msg: String? = "",
    val chat_auth_time: Long = 0L,
    var target_chat_auth: Boolean? = true, //对方的聊天权限
    var target_chat_auth_msg: String? = "",
    var target_chat_auth_time: Long? = 0L,
    var localNotExist: Boolean = false,
    var sociaty_user_type             : String? = "",  //社团用户类型
    var sociaty_badge: SociatyBadge? = null
)
