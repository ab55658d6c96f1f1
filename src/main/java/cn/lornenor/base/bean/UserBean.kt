/*
 * Holds one user's profile as mutable fields, most of them nullable. Read-only derived properties
 * turn the integer and boolean flags into Booleans and pick chat bubble materials from the nested
 * special data.
 */
package cn.lornenor.base.bean

/**
 * Many nullable parameters have no default, so each construction must pass them explicitly.
 * Generated equals and copy cover only these constructor properties, not the derived getters
 * below.
 */
data class UserBean(
    var code: Int = 0,
    var url: String = "",
    var birthday: String?,
    var broadcast: Int?,
    var chat: Int?,
    var city: String?,
    var city_id: Int?,
    var come_count: Int?,
    var constellation: String?,
    var rank_icon: String?,
    var county: String?,
    var county_id: Int?,
    var earnings: String?,
    var emchat_password: String?,
    var emchat_username: String?,
    var fans: Int?,
    var fensi: Int?,
    var friend: Int?,
    var guanzhu: Int?,
    var head_picture: String?,
    var identity_number: String?,
    var is_invisible: Int?,
    var is_password: Int?,
    var is_seal: Int?,
    var label_count: Int?,
    var login_type: String?,
    var mobile: String?,
    var money: String?,
    var news_vibrate: Int?,
    var news_voice: Int?,
    var next_experience: String?,
    var nickname: String?,
    var nobility_name: String?,
    var online: Int?,
    var only_friend: Int?,
    var parent_id: Int?,
    var photo_count: Int?,
    var profession: String?,
    var province: String?,
    var province_id: Int?,
    var rank_id: Int?,
    var rank_info: RankInfo?,
    var real_name: String?,
    var register_time: Int?,
    var role: Int?,
    var seal_time: Int?,
    var is_new: Boolean? = false,
    var second_password: Int?,
    var sex: Int?,
    var age: String?,
    var signature: String?,
    var token: String?,
    var user_code: String?,
    var user_id: String?,
    var user_no: String?,
    var user_no_parent: Int?,
    var nobility_icon: String?,
    var level_icon: String?,
    var user_photo: List<Any>?,
    var visit: Int?,
    var withdraw_earnings: String?,
    var gift_total_price: String?,
    var charm_rank_icon: String?,
    var special: UserSpecialBean? = null,
    var can_send_number: Int = 0,
    var rank_invisible: Int = 0,
    var user_is_new: Int = 0,
    var is_guild_user: Int = 0,
    var is_dashen: Int = 0,
    var is_mystery: Int = 0,
    var is_open_mood: Int = 0,
    var active_level: Int? = 0,
    var active_level_icon:String?=null
) {
    // True only when is_new is exactly true; null and false both give false.
    val isNew: Boolean
        get() = is_new == true

    // Private chat bubble if set, otherwise falls back to the chatroom bubble
    val chatBubble: String?
        get() = if (special?.chat != null && special?.chat?.material?.isNotEmpty() == true) {
            // Chosen only when the private chat material is non-empty, so a chat material of ""
            // falls through to the chatroom branch.
            special?.chat?.material
        } else {
            // Can still be null when special or its chatroom entry is missing.
            special?.chatroom?.material
        }

    // Unlike chatBubble, this never falls back to the private chat material.
    val roomChatBubble: String?
        get() = if (special?.chatroom != null) {
            special?.chatroom?.material
        } else {
            null
        }

    // Only the value 1 counts, so the default 0 or any other number gives false.
    val isCanSendNumber: Boolean
        get() = can_send_number == 1
}
