/*
 * Paging metadata whose defaults describe page 1, size 20, no items, nothing more.
 */
package cn.lornenor.base.bean

import java.io.Serializable

data class ReturningUsersMeta(
    val page: Int = 1,
    val page_size: Int = 20,
    val total: Int = 0,
    val has_more: Boolean = false
) : Serializable
