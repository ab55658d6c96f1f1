/*
 * Dialog anchored to the bottom of the window that inflates its info layout and has one behavior:
 * the close icon dismisses it without loading any data.
 */
package cn.lornenor.index.dialog

import android.view.Gravity
import android.view.Window
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.index.R
import cn.lornenor.index.databinding.IndexDialogRankingInfoCharmBinding

class RankingInfoCharmDialog: BaseVBDialogFragment<IndexDialogRankingInfoCharmBinding>(R.layout.index_dialog_ranking_info_charm) {
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // Only the gravity changes here, and the window size is whatever the base class sets.
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        mBinding.ivDialogClose.setOnClickListener {
            //关闭页面
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {
    }


    override fun initListener() {
    }
}
