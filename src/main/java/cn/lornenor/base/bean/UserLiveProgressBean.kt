/*
 * Pairs a qualified user count with a mutable list of per-user entries; both may be null.
 */
package cn.lornenor.base.bean

data class UserLiveProgressBean(
    val qualified_user_count: Int?,
    val list: MutableList<UserLiveProgressItemBean>?
)
