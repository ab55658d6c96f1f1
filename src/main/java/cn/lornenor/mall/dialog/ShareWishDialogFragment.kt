/*
 * A bottom-anchored share dialog with three share icons and a cancel button. All three icons go to
 * one click handler that branches on the clicked view's id, and cancel simply closes the dialog.
 */
package cn.lornenor.mall.dialog

import android.view.Gravity
import android.view.View
import android.view.Window
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.mall.R
import cn.lornenor.mall.databinding.MallDialogFragmentShareWishBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils

@Route(path = "/moduleMall/ShareWishDialogFragment")
class ShareWishDialogFragment : BaseVBDialogFragment<MallDialogFragmentShareWishBinding>(R.layout.mall_dialog_fragment_share_wish) {

    var id_2: String? = null
    var showShareGroup: Boolean? = false

    /**
     * Runs the base styling first, then pins the window to the bottom of the screen.
     */
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        mBinding.ivShareCircle.setOnClickListener(this::shareClick)
        mBinding.ivShareWechat.setOnClickListener(this::shareClick)
        mBinding.ivShareQq.setOnClickListener(this::shareClick)
        mBinding.tvCancel.setOnClickListener(this::cancelClick)
    }

    override fun initData() {

    }

    override fun initListener() {
    }


    private fun cancelClick(view: View?) {
        dismissAllowingStateLoss()
    }

    /**
     * Chooses the action by view id. Only the moments (circle) and WeChat branches close the
     * dialog, and an id outside the three cases does nothing.
     */
    private fun shareClick(view: View?) {
        val appName: String = AppUtils.getAppName()
        when (view?.id) {
            R.id.iv_share_qq -> {

            }
            R.id.iv_share_circle -> {

                dismissAllowingStateLoss()

            }
            R.id.iv_share_wechat -> {

                dismissAllowingStateLoss()

            }
        }


    }


}
