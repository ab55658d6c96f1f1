package cn.lornenor.base.event

//接受邀约
data class InviteWheatEvent(val userId:String)
