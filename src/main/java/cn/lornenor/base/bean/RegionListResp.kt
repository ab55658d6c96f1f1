/*
 * Describes a region with its list of cities and shows the region name as its picker text.
 */
package cn.lornenor.base.bean

import cn.lornenor.base.widget.PickerView

data class RegionListResp(
    var id: String? = null,
    val region_name: String?,
    val children: List<CityResp>?,

    ) : PickerView.PickerItem {
    override fun getText(): String? {
        return region_name
    }
}
