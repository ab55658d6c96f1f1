/*
 * City entry for PickerView, which shows region_name as the item's text.
 */
package cn.lornenor.base.bean

import cn.lornenor.base.widget.PickerView

data class CityResp(var id: String?, val region_name: String?) : PickerView.PickerItem {
    /**
     * Returns null when region_name is null.
     */
    override fun getText(): String? {
        return region_name
    }
}
