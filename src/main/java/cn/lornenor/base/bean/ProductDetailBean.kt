/*
 * Groups product detail data into nested holders for info, a PriceBean list, tips with a code and
 * a message, and user_data. Every field is mutable and starts as null or zero, so readers must
 * handle sections that are absent.
 */
package cn.lornenor.base.bean

class ProductDetailBean {
    var explain: String? = null
    var id: String? = null
    var info: InfoBean? = null
    var money: String? = null
    var price: List<PriceBean>? = null
    var tips: TipsBean? = null
    var user_data: UserData? = null

    class InfoBean {


        var active_url: String? = null
        var category_id = 0
        var desc: String? = null
        var discount_rate = 0
        var is_existence = 0
        var is_wish = 0
        var nobility = 0
        var picture: String? = null
        var rarity = 0
        /**
         * Here special is a SpecialBean object, whereas DetailBean keeps special as a plain
         * String.
         */
        var special: SpecialBean? = null
        var title: String? = null
    }

    class TipsBean {


        var code = 0
        var msg: String? = null
        var picture: String? = null
    }

    class UserData {
        var head_picture: String? = null
        var nickname: String? = null
        var user_id: String? = null
    }

    class DetailBean {
        var category_id = 0
        var id = 0
        var picture: String? = null
        var special: String? = null
        var title: String? = null
    }
}
