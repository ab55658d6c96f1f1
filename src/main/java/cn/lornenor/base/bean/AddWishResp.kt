package cn.lornenor.base.bean

/**
 * 心愿单
 */
data class AddWishResp(
        var id: String?
)
