/*
 * Mutable holder for one backpack entry's fields, each starting at 0, null or false until it is
 * set.
 */
package cn.lornenor.base.bean

class BackpackBean {
    var category_id = 0
    var expired_time: String? = null
    var id = 0
    var left_time: String? = null
    var nobility = 0
    var nobility_picture: String? = null
    var picture: String? = null
    var rarity = 0
    var state = 0
    var title: String? = null
    var special: SpecialBean? = null
    var localSelect: Boolean = false
}
