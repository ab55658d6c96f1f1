package cn.lornenor.base.event

//Pet礼物消息通知事件
data class PetGiftMessageEvent(
    var content: String?,
)
