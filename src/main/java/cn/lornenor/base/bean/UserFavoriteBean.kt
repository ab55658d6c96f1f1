/*
 * Name, optional value and hint entry; value defaults to null when the caller omits it.
 */
package cn.lornenor.base.bean

data class UserFavoriteBean(
    val name: String?,
    val value: String? = null,
    val hint: String?
)
