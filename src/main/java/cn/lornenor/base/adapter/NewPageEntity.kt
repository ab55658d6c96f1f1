package cn.lornenor.base.adapter

/**
 * The collector reads only current and records.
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
