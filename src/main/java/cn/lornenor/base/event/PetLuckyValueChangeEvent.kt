package cn.lornenor.base.event

//守护值变化push
data class PetLuckyValueChangeEvent(
    var lucky_value: Int,
    var lucky_count: Int,
    var time:Long,
)
