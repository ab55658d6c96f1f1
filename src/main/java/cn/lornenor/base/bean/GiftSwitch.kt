package cn.lornenor.base.bean

/**
 * Gift switches of a user: backpack, gift and blind box.
 */
data class GiftSwitch(
    val backpack_switch: Int? = null,
    val switch: Int? = null,
    val blindbox_switch: Int? = null
)
