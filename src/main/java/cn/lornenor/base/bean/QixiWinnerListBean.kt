package cn.lornenor.base.bean

import java.io.Serializable

/**
 * 七夕活动榜单数据：包含活动状态及三类榜单
 */
data class QixiWinnerListBean(
    val status: String? = null,
    val room: List<QixiWinnerItemBean>? = ArrayList(),
    val wealth: List<QixiWinnerItemBean>? = ArrayList(),
    val charm: List<QixiWinnerItemBean>? = ArrayList()
) : Serializable
