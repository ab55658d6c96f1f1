/*
 * Models a mall category tree, where a category holds child categories and its goods, and each
 * child can hold a further level of children.
 */
package cn.lornenor.base.bean

class MallCategoryBean {
    /**
     * Int ids default to 0 rather than null, so a missing id reads the same as an id of 0.
     */
    var id = 0
    var icon: String? = null
    var title: String? = null
    var parent_id = 0
    var children: List<ChildBean>? = null
    var goods: List<MallGoodsModel>? = null

    class ChildBean {
        var id = 0
        var parent_id = 0
        var title: String? = null
        var icon: String? = null
        var children: List<InnerChildrenBean>? = null

        var localType //本地的类型
                : String? = null
    }

    class MallGoodsModel {
        var id = 0
        var picture: String? = null
        var price: String? = null
        var desc: String? = null
        var title: String? = null
        /**
         * category_id is a String here, while the parent_id fields in this tree are Ints.
         */
        var category_id: String? = null
        var sort: String? = null
    }
}
