/*
 * Holds a category's id and name, both nullable and defaulting to empty strings.
 */
package cn.lornenor.base.bean

data class SoloCategoryBean (
    val id: String? = "",
    val name: String? = ""
)
