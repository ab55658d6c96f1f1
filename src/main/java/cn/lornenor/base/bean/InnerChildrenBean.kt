/*
 * Holds one child entry's icon, title, id and parent_id, with both ids defaulting to 0.
 */
package cn.lornenor.base.bean

class InnerChildrenBean {
    var icon: String? = null
    var id = 0
    var parent_id = 0
    var title: String? = null
}
