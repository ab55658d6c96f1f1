/*
 * Holds a name with three nullable integer scores: all, love and money.
 */
package cn.lornenor.base.bean

data class ConstellationResp(
    val all: Int?,
    val love: Int?,
    val money: Int?,
    val name: String?
)
