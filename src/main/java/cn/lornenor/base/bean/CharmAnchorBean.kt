/*
 * Mutable profile record whose fields all default to null except room_id, which defaults to zero;
 * every field, numbers included, stays nullable.
 */
package cn.lornenor.base.bean

data class CharmAnchorBean(
    var user_id: Int? = null,
    var room_id: Int? = 0,
    var nickname: String? = null,
    var head_picture: String? = null,
    var signature: String? = null,
    var birthday: String? = null,
    var popularity: String? = null,
    var age: Int? = null,
    var level_num: Int? = null,
    var level_icon: String? = null,
    var address: String? = null,
    var sex: Int? = null)
