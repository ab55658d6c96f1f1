/*
 * Serializable page of order entries with the same paging fields as GodListBean; all values are
 * mutable and default to 0 or null until filled.
 */
package cn.lornenor.base.bean

import java.io.Serializable

class GodOrderBean : Serializable {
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
    var data: List<DataBean>? = null

    /**
     * add_time is a String here, unlike the Int add_time in GodListBean.DataBean.
     */
    class DataBean : Serializable {
        var order_id = 0
        var nickname: String? = null
        var add_time: String? = null
        var avatar: String? = null
        var status = 0
        var price: String? = null
        var cate_name: String? = null
        var cate_img: String? = null
        var order_num = 0
        var is_comment = 0
    }
}
