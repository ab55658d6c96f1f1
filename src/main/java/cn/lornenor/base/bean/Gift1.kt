/*
 * Same shape as Gift, but with a nullable string price in place of the int number.
 */
package cn.lornenor.base.bean

data class Gift1(
    val id: Int = 0,
    val name: String? = null,
    val picture: String? = null,
    val price: String? = null
)
