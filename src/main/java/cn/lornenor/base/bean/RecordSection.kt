/*
 * Holds one row of a sectioned list, which is either a header text or an item text.
 */
package cn.lornenor.base.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class RecordSection(
    var header: String? = null,
    private var headerFlag: Boolean = false,
    var item: String? = null
) :
    SectionEntity {

    /**
     * Backed by the private flag that setHeader changes.
     */
    override val isHeader: Boolean
        get() = headerFlag

    // Sets whether this entry is a section header
    fun setHeader(isHeader: Boolean) {
        this.headerFlag = isHeader
    }


}
