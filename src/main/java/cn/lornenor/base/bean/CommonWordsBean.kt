/*
 * Pairs an integer id with an integer sort value, both defaulting to zero.
 */
package cn.lornenor.base.bean

data class CommonWordsBean(
    val id: Int = 0,
    val sort: Int = 0,
)
