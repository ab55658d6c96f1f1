/*
 * Both lists hinge on the one province field. A province click stores it, redraws the province
 * list so only that row is selected, and loads its children into the city list. A city click pairs
 * the stored province with the clicked city. setProvince fills the left list; until it is called
 * both lists are blank.
 */
package cn.lornenor.me.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseBottomSheetDialog
import cn.lornenor.base.bean.CityResp
import cn.lornenor.base.bean.RegionListResp
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeDialogSelectCityBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Province list on the left, the chosen province's cities on the right; picking a city reports the
 * pair and closes the sheet.
 */
class SelectCityDialog(context: Context) : BaseBottomSheetDialog<MeDialogSelectCityBinding>(context) {

    private var onSelectCity: ((RegionListResp, CityResp) -> Unit)? = null
    /**
     * The last clicked province. The province adapter compares by identity (===), so only that
     * exact object is drawn selected, not an equal copy.
     */
    private var province: RegionListResp? = null

    private val provinceAdapter = object : BaseQuickAdapter<RegionListResp, BaseViewHolder>(R.layout.me_item_city) {
        override fun convert(holder: BaseViewHolder, item: RegionListResp) {
            holder.setText(R.id.tv_name, item.region_name)
            holder.itemView.isSelected = item === province
        }
    }

    private val cityAdapter = object : BaseQuickAdapter<CityResp, BaseViewHolder>(R.layout.me_item_city) {
        override fun convert(holder: BaseViewHolder, item: CityResp) {
            holder.setText(R.id.tv_name, item.region_name)
        }
    }

    override fun getLayout(): Int = R.layout.me_dialog_select_city

    fun setProvince(list: List<RegionListResp>?) {
        // toMutableList hands the adapter its own copy, so the caller's list is not the one the
        // adapter holds.
        provinceAdapter.setNewInstance(list?.toMutableList())
    }

    fun setOnSelectCity(listener: (RegionListResp, CityResp) -> Unit) {
        onSelectCity = listener
    }

    override fun initView() {
        mBinding.rvProvince.layoutManager = LinearLayoutManager(context)
        mBinding.rvProvince.adapter = provinceAdapter
        mBinding.rvCity.layoutManager = LinearLayoutManager(context)
        mBinding.rvCity.adapter = cityAdapter
        provinceAdapter.setOnItemClickListener { _, _, position ->
            province = provinceAdapter.getItem(position)
            // Redraws every row because both the newly and the previously selected rows need their
            // isSelected state updated.
            provinceAdapter.notifyDataSetChanged()
            // Replaces the city list with the clicked province's children, discarding the previous
            // province's cities.
            cityAdapter.setNewInstance(province?.children?.toMutableList())
        }
        cityAdapter.setOnItemClickListener { _, _, position ->
            val selected = province ?: return@setOnItemClickListener
            // Closes before the callback; the reported city is read from the city adapter at the
            // clicked position.
            dismiss()
            onSelectCity?.invoke(selected, cityAdapter.getItem(position))
        }
        mBinding.tvCancel.setOnClickListener { dismiss() }
    }

    override fun initData() {
    }
}
