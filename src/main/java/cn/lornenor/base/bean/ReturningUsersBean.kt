/*
 * Holds an Int visible value, a user list and optional paging metadata.
 */
package cn.lornenor.base.bean

import java.io.Serializable

data class ReturningUsersBean(
    val visible: Int = 0,
    val list: MutableList<NewsUserBean>? = mutableListOf(),
    val meta: ReturningUsersMeta? = null
) : Serializable
