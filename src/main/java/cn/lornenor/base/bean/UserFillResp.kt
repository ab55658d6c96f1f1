/*
 * Mutable response holder whose gift bag and room fields all start as null until assigned.
 */
package cn.lornenor.base.bean

class UserFillResp {
    /**
     * 礼包ID
     */
    var gift_bag_id: String? = null

    /**
     * 礼包地址
     */
    var gift_bag_url: String? = null

    /**
     * 房间ID
     */
    var room_id: String? = null


}
