/*
 * A bottom-sheet tip dialog with a fixed height and a back button that closes it; it takes no
 * arguments and loads no data.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogFragmentHourChartTipBinding

class HourChartTipDialogFragment :
    BaseVBDialogFragment<RoomDialogFragmentHourChartTipBinding>(R.layout.room_dialog_fragment_hour_chart_tip) {

    companion object {
        fun newInstance(): HourChartTipDialogFragment {
            return HourChartTipDialogFragment()
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // The height is whatever ResourceUtil.getDimen returns for 520f, and the width fills the
        // screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtil.getDimen(520f))
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initArgs() {
    }

    override fun initView() {
        // Uses dismissAllowingStateLoss, so tapping back after state is saved does not throw.
        mBinding.ivBack.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
