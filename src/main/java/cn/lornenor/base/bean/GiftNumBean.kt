package cn.lornenor.base.bean

/**
 * A preset gift count and its wording.
 */
data class GiftNumBean(
    val number: String,
    val name: String
)
