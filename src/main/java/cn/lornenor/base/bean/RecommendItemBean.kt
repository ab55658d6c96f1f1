/*
 * A mutable item with public fields that default to 0 or null, except is_activity, which is
 * private and reached through its own getter and setter.
 */
package cn.lornenor.base.bean

class RecommendItemBean {
    var category_id = 0
    var desc: String? = null
    var get_channel: String? = null
    var get_condition: String? = null
    var id = 0
    private var is_activity = 0
    var lock = 0
    var nobility = 0
    var nobility_picture: String? = null
    var picture: String? = null
    var prices: PriceBean? = null
    var rarity = 0
    var special: SpecialBean? = null
    var title: String? = null

    /**
     * Paired with set_activity; these two methods are the only access to the private field.
     */
    fun is_activity(): Int {
        return is_activity
    }

    fun set_activity(is_activity: Int) {
        this.is_activity = is_activity
    }
}
