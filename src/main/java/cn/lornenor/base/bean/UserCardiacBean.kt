/*
 * Holds a cardiac value with its list of item records; both are optional.
 */
package cn.lornenor.base.bean

data class UserCardiacBean(
    val cardiac: String? = null,
    val list: List<UserCardiacItemBean>? = null
)
