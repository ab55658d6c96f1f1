package cn.lornenor.base.bean

import cn.lornenor.base.net.adapter.PitUsersDeserializer
import com.google.gson.annotations.JsonAdapter

/**
 * @describe   推荐房间数据实体
 */
data class RecommendRoomItemBean(
    val room_id: String?,//房间id
    val room_name: String?,//房间名称
    val owner_nickname: String?,//房主昵称
    val label_name: String?,
    val room_type_name: String?,
    val popularity: String?,
    val room_code: String?,
    val tag: Int,
    val cover_picture: String?, //封面
    val label_icon: String?, //标签图标
    val locked: Int?,
    val have_password: Int?, //是否加密
    val is_pk: Int? = 0,
    val password: String?,
    val tag_img: String?,
    @JsonAdapter(PitUsersDeserializer::class)
    val pit_users: List<UsersHearBean>?,//坑位用户
    val third_game_status: Int? = 0,
    val week_star_rank: Int? = 0,
    val is_pretty: Int?=0//是否靓号房

)
