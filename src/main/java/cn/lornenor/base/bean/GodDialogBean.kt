/*
 * Holds one record as a plain Serializable class whose constructor takes every property. The first
 * thirteen properties are var and can change after construction, while the rest are val and stay
 * fixed. Three nested data classes carry the cate_info, user_info and user_room sub-records. They
 * are Serializable too, so Java serialization can write the whole object graph.
 */
package cn.lornenor.base.bean

import java.io.Serializable

/**
 * Every parameter except user_tag has a default, so callers must always pass user_tag.
 * holder_nickname is typed Any? and accepts a value of any type. Being a plain class, it compares
 * by identity.
 */
class GodDialogBean(
    var room_id: String? = null,
    var room_name: String? = null,
    var label_icon: String? = null,
    var password: String? = null,
    var label_name: String? = null,
    var owner_picture: String? = null,
    var holder_picture: String? = null,
    var holder_sex: String? = null,
    var owner_nickname: String? = null,
    var holder_nickname: Any? = null,
    var cover_picture: String? = null,
    var room_type_name: String? = null,
    var popularity: String? = null,

    val cate_id : Int = 0,
    val cate_info : CateInfo? = null,
    val cate_name : String? = null,
    val cate_img : String? = null,
    val created_at : String? = null,
    val gov_tag : List<String>? = null,
    val id : Int = 0,
    val is_dashen : Int = 0,
    val is_me : Int = 0,
    val price : String? = null,
    val skill : String? = null,
    val skill_img : String? = null,
    val sorts : Int = 0,
    val status : Int = 0,
    val updated_at : String? = null,
    val user_id : String? = null,
    val user_info : UserInfo? = null,
    val user_room : UserRoom? = null,
    val user_tag : List<String>,
): Serializable {
    /**
     * As data classes, the nested types compare by value and get copy; their non-null Int ids have
     * no default and must be supplied.
     */
    data class CateInfo (

        val cate_img : String? = null,
        val cate_name : String? = null,
        val id : Int

    ): Serializable
    data class UserInfo (

        val head_picture : String? = null,
        val nickname : String? = null,
        val user_code : Int,
        val user_id : Int

    ): Serializable
    data class UserRoom (

        val cover_picture : String? = null,
        val id : Int,
        val room_id : String? = null,
        val room_name : String? = null,
        val user_id : Int

    ):Serializable
}
