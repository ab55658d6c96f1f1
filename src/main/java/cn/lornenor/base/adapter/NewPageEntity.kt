package cn.lornenor.base.adapter

/**
 * The collector reads current and records; the adapter's end check reads pages.
 */
class NewPageEntity<T> {
    var total = 0
    var size = 0
    var records: MutableList<T> = ArrayList()
    var content: List<T> = ArrayList()
    var current = 0
    var pages = 0
    var pageSize = 0
}
