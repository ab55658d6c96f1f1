/*
 * Each instance is either a header string or one BlackListBean item, and isHeader, required by
 * SectionEntity, says which.
 */
package cn.lornenor.base.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class BlackSectionBean(
    var header: String? = null,
    override var isHeader: Boolean = false,
    var item: BlackListBean? = null,
) : SectionEntity
