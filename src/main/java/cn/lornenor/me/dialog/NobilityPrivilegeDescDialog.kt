/*
 * Shows a dialog with a name and description taken from its arguments and, if asked, an on/off
 * switch with a pair of icons. newInstance writes every value into the argument bundle, and
 * initView reads them back into the data binding and into isEnabled. After that, the two click
 * handlers in initListener are the only code that changes isEnabled. They keep the field and the
 * binding in step and report each real change through onSwitchClick.
 */
package cn.lornenor.me.dialog

import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.me.R
import cn.lornenor.me.databinding.DialogNobilityPrivilegeDescBinding
import com.blankj.utilcode.util.ScreenUtils

class NobilityPrivilegeDescDialog : BaseVBDialogFragment<DialogNobilityPrivilegeDescBinding>(R.layout.dialog_nobility_privilege_desc) {

    /**
     * Receives 1 when the open option is chosen and 0 when the close option is chosen. It is
     * called only when the state actually changes.
     */
    var onSwitchClick: ((Int) -> Unit)? = null
    /**
     * Holds 1 for on and 0 for off as the handlers use it. It is seeded from the arguments in
     * initView.
     */
    private var isEnabled: Int = 0
    companion object {
        private const val ARG_NAME = "name"
        private const val ARG_DESC = "desc"
        private const val ARG_SHOW_SWITCH = "show_switch"
        private const val ARG_ENABLED = "enabled"

        /**
         * Stores all four values in the arguments bundle so that initView can read them after the
         * fragment is created.
         */
        fun newInstance(
            name: String,
            desc: String,
            showSwitch: Boolean,
            isEnabled: Int
        ): NobilityPrivilegeDescDialog {
            return NobilityPrivilegeDescDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_NAME, name)
                    putString(ARG_DESC, desc)
                    putBoolean(ARG_SHOW_SWITCH, showSwitch)
                    putInt(ARG_ENABLED, isEnabled)
                }
            }
        }
    }

    override fun initView() {
        val name = arguments?.getString(ARG_NAME) ?: ""
        val desc = arguments?.getString(ARG_DESC) ?: ""
        val showSwitch = arguments?.getBoolean(ARG_SHOW_SWITCH) ?: false
        // Missing arguments fall back to an empty name and description, a hidden switch and state
        // 0.
        isEnabled = arguments?.getInt(ARG_ENABLED) ?: 0

        mBinding.name = name
        mBinding.desc = desc
        mBinding.showSwitch = showSwitch
        mBinding.isEnabled = isEnabled
        // Icons are set only when the switch is shown. A name containing this text gets the first
        // pair of icons, and any other name gets the second pair.
        if (showSwitch) {
            if(name.contains("榜单隐身")){
                mBinding.ivIconOn.setImageResource(R.mipmap.ic_vip_yinshen_1)
                mBinding.ivIconOff.setImageResource(R.mipmap.ic_vip_yinshen_0)
            }else{
                mBinding.ivIconOn.setImageResource(R.mipmap.ic_vip_shenmi_1)
                mBinding.ivIconOff.setImageResource(R.mipmap.ic_vip_shenmi_0)
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }

        mBinding.rlOpen.setOnClickListener {
            // Taps on the option that is already selected are ignored, so onSwitchClick never
            // fires twice in a row for the same state.
            if (isEnabled != 1) {
                isEnabled = 1
                mBinding.isEnabled = 1
                onSwitchClick?.invoke(1)
            }
        }

        mBinding.rlClose.setOnClickListener {
            if (isEnabled != 0) {
                isEnabled = 0
                mBinding.isEnabled = 0
                onSwitchClick?.invoke(0)
            }
        }
    }

    override fun initDialogStyle(window: Window) {
        // The width is 284/375 of the screen width. For a 1080 px screen that is 1080*284/375.0 =
        // 817.92, truncated to 817.
        val width = (ScreenUtils.getScreenWidth() * 284 / 375.0).toInt()
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val lp = window.attributes
        // The dim amount only darkens the area behind the dialog once FLAG_DIM_BEHIND is added
        // below.
        lp.dimAmount = 0.4f
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
