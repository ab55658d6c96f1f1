package cn.lornenor.base.bean

/**
 * A preset gift count and its wording; number "0" stands for a free input.
 */
data class RoomGiftNumBean(
    val number: String,
    val name: String
)
