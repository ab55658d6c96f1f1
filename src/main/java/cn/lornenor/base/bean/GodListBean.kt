/*
 * Holds one page of entries plus its paging counters and links, as mutable Serializable beans
 * built with no arguments and then filled field by field. Every field starts at 0 or null, so a
 * value left unset reads as 0 or null rather than failing.
 */
package cn.lornenor.base.bean

import java.io.Serializable

class GodListBean : Serializable {
    var current_page = 0
    var first_page_url: String? = null
    var from = 0
    var last_page = 0
    var last_page_url: String? = null
    var next_page_url: String? = null
    var path: String? = null
    var per_page = 0
    var prev_page_url: String? = null
    var to = 0
    var total = 0
    /**
     * Null when unset, so callers must check it before iterating, and an empty list is distinct
     * from null.
     */
    var data: List<DataBean>? = null

    /**
     * Nested without inner, so each entry carries no outer reference and serializes on its own.
     */
    class DataBean : Serializable {
        var id = 0
        var user_id: String? = null
        var nickname: String? = null
        var head_picture: String? = null
        var cate_id = 0
        var cate_name: String? = null
        var user_photo: String? = null
        var identity_number: String? = null
        var room_id: String? = null
        var skill: String? = null
        var skill_img: String? = null
        var real_name: String? = null
        var card_text: String? = null
        var intro_voice: String? = null
        var intro_voice_time = 0
        var status = 0
        var remark: String? = null
        var price: String? = null
        var sex = 0
        var signature: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var add_time = 0
        var cate_img: String? = null
        var order_id = 0
        var num: String? = null
        var is_comment = 0
        var is_use_code: Int = 0
        var vedio: String? = null
        var vedio_cover: String? = null
        //非接口传输字段
        var isPlay: Boolean? = false
        var profession: String? = null // 职业
        var sorts: Int = 0 // 排序
        var is_anchor_mvp: Int = 0// 是否上周上榜
        var last_week_anchor_levle: Int = 0 // 上周主播等级
        var anchor_score: Int = 0 // 本周服务总分数
        var anchor_levle: Int = 0 // 本周主播等级
        var last_user_code: Int = 0 // 上一次使用的邀请码
        var user_code: Int = 0 // 当前使用的邀请码
        var mood: Int = 0 // 心情
        var birthday: String? = null // 生日
        var constellation: String? = null // 星座
        var city_id: Int = 0
        var province_id: Int = 0
        var county_id: Int = 0

        var user_tag: List<String>? = null
        var gov_tag: List<String>? = null


    }
}
