/*
 * Holds one user's profile as a mutable, Serializable data object: identity, avatar and voice or
 * video media, review copies and forbid times, room membership, counters, nobility data and an
 * optional skill profile. Every property is a var with a default, so an instance can be built
 * empty and filled field by field, and any String or nested bean left unset stays null. The nested
 * beans group related data, and the outer object reaches them through its special, dashen and
 * other bean-typed properties. No serialVersionUID is declared, so the JVM computes one from the
 * class shape, and adding, removing or retyping a property can make older serialized instances
 * fail to deserialize.
 */
package cn.lornenor.base.bean

import java.io.Serializable

/**
 * 大神个人信息
 */
class GodInfoBean : Serializable {
    /**
     * Each slot inside special is separately nullable, so callers must null-check both special and
     * the slot before reading a material.
     */
    var special: SpecialBean? = null

    var intro_voice_time: String? = null

    var rank_id: String? = null
    var user_id: String? = null
    var nickname: String? = null
    var verify_nickname: String? = null
    var nickname_forbid_time: String? = null

    //头像等级图标
    var level_icon: String? = null

    //头像
    var head_picture: String? = null
    var sex: String? = null
    var age: String? = null
    var birthday: String? = null
    var constellation: String? = null
    var city: String? = null
    var profession: String? = null
    /**
     * Java serialization writes the whole object graph, so SociatyBadge, SociatyUserBean,
     * PhotoWallResp and GiftResp values must themselves be Serializable whenever they are
     * non-null, or writing this object throws NotSerializableException.
     */
    var sociaty_badge: SociatyBadge? = null //公会标识
    var sociaty_name: String? = null

    var intro_voice: String? = null
    var signature: String? = null
    var verify_head_picture: String? = null
    var verify_signature: String? = null
    var verify_voice: String? = null

    //在线
    var is_online: String? = null

    /**
     * Flags such as follow, is_online and only_friend are kept as Strings, so this class gives
     * them no boolean meaning; callers must compare the text themselves and handle null.
     */
    var follow: String? = null

    //视频介绍
    var vedio: String? = null
    var verify_vedio: String? = null

    var last_user_code: String? = null

    //房间信息
    var room_id_owner: String? = null //房主房间id
    var room_name_owner: String? = null // 房名字
    var room_code: String? = null //房间code
    var room_cover_picture: String? = null //房展示图
    var room_id_current: String? = null //当前房间
    var room_name_current: String? = null //当前房间名字
    var room_code_current: String? = null //当前房间code
    var room_cover_picture_current: String? = null //当前房展示图
    /**
     * room_type and is_black are non-null primitives that default to 0 and false, so an unset
     * value cannot be told apart from an explicit 0 or false, unlike the nullable String fields.
     */
    var room_type: Int = 0
    var dashen: DashenBean? = null
    var emchat_username: String? = null // IM

    var fans_count: String? = null
    var follow_count: String? = null//关注数
    var friend_count: String? = null//朋友数
    var id: String? = null
    var is_black: Boolean = false

    //禁止操作
    var album_forbid_time: String? = null
    var good_number: String? = null
    var head_picture_forbid_time: String? = null
    var only_friend: String? = null //是否允许陌生人查看
    var picture: String? = null

    var sociaty_user: SociatyUserBean? = null
    var signature_forbid_time: String? = null
    var user_code: String? = null
    var user_photo: PhotoWallResp? = null
    var vedio_cover: String? = null

    var vedio_forbid_time: String? = null
    var voice_forbid_time: String? = null
    var nobility_icon: String? = null
    var nobility_id: String? = null
    var nobility_image: String? = null
    var card_text: String? = null

    /**
     * Scores, counts and price are Strings rather than numbers, so any arithmetic or sorting needs
     * parsing, and the three tag and image lists may be null as well as empty.
     */
    class DashenBean : Serializable {
        var avg_grade: String? = null
        var avg_score: String? = null//综合评分
        var avg_service_grade: String? = null
        var avg_special_grade: String? = null //技能评分
        var cate_id: String? = null
        var cate_img: String? = null//所在大类的图片
        var cate_name: String? = null //所在大类的名字
        var comment_count: String? = null //评论数
        var created_at: String? = null
        var gov_tag: List<String>? = null
        var hall_room_id: String? = null
        var head_picture: String? = null //头像
        var id: String? = null
        var skill_img: String? = null //技能图片
        var skill_imgs: List<String>? = null
        var is_me: String? = null
        var order_count: String? = null
        var price: String? = null
        var room_id: String? = null //房间id
        var skill: String? = null // 技能
        var sociaty_name: String? = null
        var sorts: String? = null
        var status: String? = null
        var updated_at: String? = null
        var user_code: String? = null
        var user_id: String? = null
        var user_tag: List<String>? = null
    }

    /**
     * Nested classes here are not inner, so they hold no reference to a GodInfoBean and can be
     * created and serialized on their own.
     */
    class UserPhotoBean : Serializable {

        var MutableList: List<GiftResp>? = null
        var avatar: String? = null
        var vedio: String? = null
        var vedio_cover: String? = null
    }

    class SociatyBadgeBean : Serializable {
        var img: String? = null
        var name: String? = null
    }

    /**
     * Only JoinBean and RideBean carry show_type, and JoinBean also carries color; the other seven
     * slots carry only material.
     */
    class SpecialBean : Serializable {

        var avatar: AvatarBean? = null
        var join: JoinBean? = null
        var broadcast: BroadcastBean? = null
        var chat: ChatBean? = null
        var chatroom: ChatroomBean? = null
        var wave: WaveBean? = null
        var ride: RideBean? = null
        var nickname: NicknameBean? = null
        var nickname_special: NicknameSpecialBean? = null

        class AvatarBean : Serializable {
            var material: String? = null
        }

        class JoinBean : Serializable {
            var material: String? = null
            var color: String? = null
            var show_type: String? = null
        }

        class BroadcastBean : Serializable {
            var material: String? = null
        }

        class ChatBean : Serializable {
            var material: String? = null
        }

        class ChatroomBean : Serializable {
            var material: String? = null
        }

        class WaveBean : Serializable {
            var material: String? = null
        }

        class RideBean : Serializable {
            var material: String? = null
            var show_type: String? = null
        }

        class NicknameBean : Serializable {
            var material: String? = null
        }

        class NicknameSpecialBean : Serializable {
            var material: String? = null
        }
    }
}
