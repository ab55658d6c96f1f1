/*
 * Routable dialog fragment, centred and sized to its content, with two buttons. The right button
 * navigates to the recharge route and the left button does nothing of its own. Either button then
 * dismisses the fragment.
 */
package cn.lornenor.base.dialog

import android.view.Gravity
import android.view.View
import android.view.Window
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.R
import cn.lornenor.base.databinding.CommonDialogNoBalanceV1Binding
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleBase/NoBalanceDialog")
class NoBalanceDialog : BaseVBDialogFragment<CommonDialogNoBalanceV1Binding>(R.layout.common_dialog_no_balance_v1) {

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // -2 is WRAP_CONTENT in both directions.
        window.setLayout(-2, -2)
        window.setGravity(Gravity.CENTER)
    }

    override fun initView() {
        mBinding.tvLeft.setOnClickListener(this::onClick)
        mBinding.tvRight.setOnClickListener(this::onClick)
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_left -> {
            }
            R.id.tv_right -> {
                ARouter.getInstance().build("/moduleMe/RechargeActivity").navigation()
            }
        }
        // Both buttons reach this line. Allowing state loss lets the fragment close even after the
        // host has saved its state, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }
}
