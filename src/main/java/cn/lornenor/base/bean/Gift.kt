/*
 * Immutable gift: id and number default to 0, name and picture to null.
 */
package cn.lornenor.base.bean

data class Gift(
    val id: Int = 0,
    val name: String? = null,
    val picture: String? = null,
    val number: Int = 0
)
