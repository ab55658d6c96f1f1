/*
 * Holds one bulletin entry's nullable content text and image string.
 */
package cn.lornenor.base.bean

data class BulletinItemBean(
    val content: String?,
    val image: String?
)
