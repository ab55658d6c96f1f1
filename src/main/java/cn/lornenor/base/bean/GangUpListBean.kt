/*
 * Groups a category, its id and a user list, all nullable.
 */
package cn.lornenor.base.bean

data class GangUpListBean(
    val category_id: String?,
    val category: CategoryBean?,
    val users: List<GangUpUserItemBean>?
)
