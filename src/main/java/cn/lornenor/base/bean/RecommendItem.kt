/*
 * Holds one recommended room with its owner and labels, and nests more RecommendItem entries in
 * pit_users; as a SimpleBannerInfo, a banner reads its image through getXBannerUrl.
 */
package cn.lornenor.base.bean

import com.stx.xhb.androidx.entity.SimpleBannerInfo

data class RecommendItem(
    var room_id: Int? = null,
    var user_id: Int? = null,
    var room_name: String? = null,
    var cover_picture: String? = null,
    var room_picture: String? = null,
    var playing: String? = null,
    var greeting: String? = null,
    var nickname: String? = null,
    var head_picture: String? = null,
    var label_name: String? = null,
    var label_icon: String? = null,
    var popularity: String? = null,//周星热度
    var total: String? = null,//	返回消费值
    var avatar_special: String? = null,
    var pit_users: List<RecommendItem>? = null
) : SimpleBannerInfo() {
    override fun getXBannerUrl(): String {
        // If cover_picture is null, toString() returns the text "null", so this never returns
        // null.
        return cover_picture.toString()
    }
}
