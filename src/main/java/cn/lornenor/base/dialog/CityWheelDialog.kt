/*
 * Lets the user pick a province and then one of its cities from two wheel pickers and reports the
 * chosen city. show() fills the province wheel from regions; choosing a province reloads the city
 * wheel with that province's children, and the first province's cities are loaded at the start.
 * Confirm reads the city wheel's selection and passes its id and region_name to confirmListener as
 * strings; cancel calls cancelListener. Both then dismiss.
 */
package cn.lornenor.base.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.lornenor.base.BaseDialog
import cn.lornenor.base.R
import cn.lornenor.base.bean.CityResp
import cn.lornenor.base.bean.RegionListResp
import cn.lornenor.base.databinding.DialogCityWheelBinding

/*
*城市选择弹框

 * **/
class CityWheelDialog
    (
    context: Context,
    private val title: String? = null,
    private val regions: List<RegionListResp>?,
    private val cancelText: String = "取消",
    private val confirmText: String = "确定",
    private val cancelListener: (() -> Unit)? = null,
    private val confirmListener: ((String, String) -> Unit)? = null,
) :
    BaseDialog<DialogCityWheelBinding?>(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_city_wheel
    }

    override fun initData() {}
    override fun initView() {
        window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBinding!!.tvCancel.setOnClickListener { v: View? ->
            onClick(v)
        }
        mBinding!!.tvConfirm.setOnClickListener { v: View? ->
            onClick(v)
        }
    }

    // Pickers and texts are filled after super.show(), so each show reloads the province list from
    // regions.
    override fun show() {
        super.show()
        mBinding!!.tvTitle.visibility =
            if (title == null || title.length == 0) View.GONE else View.VISIBLE
        mBinding!!.tvCancel.visibility =
            if (cancelText.length == 0) View.GONE else View.VISIBLE
        mBinding!!.tvConfirm.visibility =
            if (confirmText.length == 0) View.GONE else View.VISIBLE
        mBinding!!.tvTitle.text = title
        mBinding!!.tvCancel.text = cancelText
        mBinding!!.tvConfirm.text = confirmText
        // Both wheels use the same drawable to highlight the selected row.
        mBinding!!.pickerViewProvince.selectedItemDrawable = ContextCompat.getDrawable(context,R.drawable.shape_selected_picker_view)
        mBinding!!.pickerViewCity.selectedItemDrawable = ContextCompat.getDrawable(context,R.drawable.shape_selected_picker_view)
        setProvince(regions)
    }

    /**
     * 加载省数据到控件
     */
    private fun setProvince(data: List<RegionListResp>?) {
        // Each province selection replaces the city wheel's items with resp.children.
        mBinding!!.pickerViewProvince.setItems(data) { resp ->
            setCity(resp.children)  // 选择监听
        }
        // Preloads the first province's cities so the city wheel is filled before any selection.
        // With null or empty regions, or a first province without children, the city wheel is left
        // as it was.
        if (!data.isNullOrEmpty() && data[0]?.children != null) setCity(data[0]?.children)
    }

    /**
     * 加载市数据到控件
     */
    private fun setCity(data: List<CityResp>?) {
        // City selections need no action; notifyDataSetChanged refreshes the wheel after its items
        // are swapped.
        mBinding!!.pickerViewCity.setItems(data) { resp ->
        }
        mBinding!!.pickerViewCity.notifyDataSetChanged()
    }

    private fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> {
                cancelListener?.invoke()
                dismiss()
            }

            R.id.tv_confirm -> {
              // Selections are read by class type at the moment confirm is tapped.
              val selectedItemProvince =  mBinding!!.pickerViewProvince.getSelectedItem(RegionListResp::class.java)
              val selectedItemCity =  mBinding!!.pickerViewCity.getSelectedItem(CityResp::class.java)
                // A null id or region_name becomes an empty string, so the callback always
                // receives two non-null strings.
                confirmListener?.invoke((selectedItemCity.id ?: "").toString(), (selectedItemCity.region_name ?: "").toString())
                dismiss()
            }
        }
    }
}
