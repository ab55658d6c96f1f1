/*
 * Shows a code-entry dialog that either sets a password or checks one against the value stored
 * under "isTeen" in AppConfig. newInstance puts the hidePwd flag into the arguments, initArgs
 * reads it, and initView wires the buttons and picks the title, hint and masking from it. Pressing
 * btPw runs onViewClicked, which checks the length and then stores or compares the input. On
 * success it posts hidePwd to the "teen_set_password" LiveEventBus channel and dismisses the
 * dialog.
 */
package cn.lornenor.me.dialogfragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.TeenDialogRoomPwSettingBinding
import com.blankj.utilcode.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tuo.customview.VerificationCodeView

class TeenPasswordSetDialogFragment :
    BaseVBDialogFragment<TeenDialogRoomPwSettingBinding>(R.layout.teen_dialog_room_pw_setting),
    VerificationCodeView.InputCompleteListener {

    companion object {
        private const val TAG = "RoomPasswordSetDialogFragment" // 日志标签

        fun newInstance(hidePwd: Boolean): TeenPasswordSetDialogFragment {
            val args = Bundle().apply {
                putBoolean("hidePwd", hidePwd)
            }
            return TeenPasswordSetDialogFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * True means the input is checked against the stored password, and false means it is stored as
     * a new one.
     */
    private var hidePwd = false

    override fun initArgs() {
        // requireArguments throws when no bundle is set, so the fragment needs arguments such as
        // those newInstance supplies.
        hidePwd = requireArguments().getBoolean("hidePwd")
    }

    override fun initData() {
    }

    override fun initView() {
        mBinding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.gpvPswView.setInputCompleteListener(this)
        mBinding.btPw.setOnClickListener {
            onViewClicked(it)
        }
        // In check mode the hint is made INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (hidePwd) {
            mBinding.txTitle.text = "请输入密码"
            mBinding.useHintTxt.visibility = View.INVISIBLE
            mBinding.gpvPswView.setPwdMode(true)
        } else {
            mBinding.txTitle.text = "请设置密码"
            mBinding.useHintTxt.visibility = View.VISIBLE
            mBinding.gpvPswView.setPwdMode(false)
        }
    }

    override fun initListener() {
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // The width is 315/375 of the screen width. For a 1080 px screen that is 1080*315/375.0 =
        // 907.2, truncated to 907.
        val width = (ScreenUtils.getScreenWidth() * 315 / 375.0).toInt()
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun onViewClicked(view: View) {
        val input = mBinding.gpvPswView.getInputContent()
        // An input whose length is not 4 is rejected, except that an empty input goes on to the
        // check below when hidePwd is true.
        if (input.length != 4&& (input.length > 0 || !hidePwd)) {
            CustomToast.show("请输入完整的密码")
            return
        }
        // Both branches post hidePwd, so subscribers get true after a successful check and false
        // after a new password is set.
        if (hidePwd) {
            if (input == AppConfig.getString("isTeen")) {
                CustomToast.show("密码输入成功")
                LiveEventBus.get<Boolean>("teen_set_password").post(hidePwd)
                dismiss()
            } else {
                // A wrong password leaves the dialog open so the user can try again.
                CustomToast.show("密码错误")
            }
        } else {
            // Any password stored earlier is overwritten without asking for it twice.
            AppConfig.setValue("isTeen",input)
            LiveEventBus.get<Boolean>("teen_set_password").post(hidePwd)
            CustomToast.show("密码设置成功")
            dismiss()
        }

    }

    /**
     * Left empty, so finishing the input does nothing by itself, and only btPw starts the check.
     */
    override fun inputComplete() {
    }

    override fun deleteContent() {
    }

}
