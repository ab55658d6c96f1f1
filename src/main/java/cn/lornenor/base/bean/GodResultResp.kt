/*
 * Serializable single record with mutable fields defaulting to 0 or null; no serialVersionUID is
 * declared, so adding, removing or retyping a field changes the computed one and older serialized
 * copies no longer read back.
 */
package cn.lornenor.base.bean

import java.io.Serializable

class GodResultResp : Serializable {

    var id: Int = 0
    var user_id: String? = null
    var nickname: String? = null
    var head_picture: String? = null
    var cate_id: Int = 0
    var cate_name: String? = null
    var room_id: String? = null
    var skill: String? = null
    var skill_img: String? = null
    var price: String? = null
    var sex: Int = 0
    var created_at: String? = null
    var updated_at: String? = null

    var intro_voice: String? = null
    var online_text: String? = null
    var sorts: Int = 0
    var status: Int = 0
    var intro_voice_time: Int = 0
    var cate_img: String? = null
    var user_code: Int = 0

    var gov_tag: List<String>? = null   //官方标签
    var user_tag: List<String>? = null   //跟随标签
}
