package cn.lornenor.base.event

/**
 * 礼物标签改变事件
 */
data class GiftTabChangeEvent(val categoryId:Int,val tabPosition:Int)
