/*
 * Holds one page of results with paging counters and page URLs, plus the items in data; per_page
 * is a String while the other counters are Int.
 */
package cn.lornenor.base.bean

class ProductBean {
    var current_page = 0
    var data: List<RecommendItemBean>? = null
    var first_page_url: String? = null
    var from = 0
    var last_page = 0
    var last_page_url: String? = null
    var next_page_url: String? = null
    var path: String? = null
    var per_page: String? = null
    var prev_page_url: String? = null
    var to = 0
    var total = 0

    /**
     * Because DataBean is an inner class, it can only be created through a ProductBean instance.
     */
    inner class DataBean {


        var id = 0
        var lock = 0
        var nobility = 0
        var nobility_picture: String? = null
        var picture: String? = null
        var special: String? = null
        var title: String? = null
    }
}
