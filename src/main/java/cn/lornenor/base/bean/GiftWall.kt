/*
 * Holds four nullable gift lists and merges them pairwise into freshly built lists, so adding to
 * or removing from a merged result leaves the wall's own lists unchanged.
 */
package cn.lornenor.base.bean

data class GiftWall(
        var get_list: MutableList<GiftBean>? = mutableListOf(),
        var give_list: MutableList<GiftBean>? = mutableListOf(),
        val not_get_list: MutableList<GiftBean>? = mutableListOf(),
        val not_give_list: MutableList<GiftBean>? = mutableListOf()
) {
    /**
     * 获取所有礼物信息
     */
    val all: List<GiftBean>
        get() {
            val list = mutableListOf<GiftBean>()
            // Rebuilt on every read: get_list entries come before not_get_list entries, and a null
            // list is skipped.
            get_list?.let { list.addAll(it) }
            not_get_list?.let { list.addAll(it) }
            return list
        }

    /**
     * 赠送所有礼物信息
     */
    fun giveAll(): List<GiftBean> {
        val list = mutableListOf<GiftBean>()
        give_list?.let { list.addAll(it) }
        not_give_list?.let { list.addAll(it) }
        return list
    }
}
