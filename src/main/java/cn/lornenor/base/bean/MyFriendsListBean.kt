/*
 * Mutable friend record that a sectioned list adapter can show as a row.
 */
package cn.lornenor.base.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class MyFriendsListBean(
    var avatar: String? = null,
    var nickname: String? = null,
    var header: String? = null,
    var role: Int = 0,
) : SectionEntity {

    /**
     * False by default, so each instance is an item rather than a header.
     */
    override var isHeader: Boolean = false

    var localCheck = false
}
