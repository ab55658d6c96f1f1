/*
 * Immutable category record with nullable id, name and image, none of them defaulted.
 */
package cn.lornenor.base.bean

data class CategoryBean(val id: String?,
                        val cate_name: String?,
                        val cate_img: String?)
