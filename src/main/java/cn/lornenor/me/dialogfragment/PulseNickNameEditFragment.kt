/*
 * Shows a centered dialog for entering a nickname tied to relationId. The confirm button trims the
 * input and rejects it when empty. Otherwise it passes the nickname to the view model, and the
 * success callback shows a toast and closes the dialog.
 */
package cn.lornenor.me.dialogfragment

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.PulseFragmentNickNameEditBinding
import cn.lornenor.me.viewmodel.PulseCloseShopViewModel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils

class PulseNickNameEditFragment : BaseVBDialogFragment<PulseFragmentNickNameEditBinding>(R.layout.pulse_fragment_nick_name_edit) {
    /**
     * The caller sets this before showing the dialog; if it doesn't, 0 is sent.
     */
    var relationId = 0
    private val viewModel: PulseCloseShopViewModel by viewModels()

    override fun initView() {
    }


    override fun initData() {
    }

    private fun setNickname(id: Int?, name: String) {
        viewModel.setNickName(id, name) {
            CustomToast.show("昵称修改成功")
            // dismissAllowingStateLoss avoids the exception that dismiss would throw if the
            // callback arrives after the fragment's state was saved.
            dismissAllowingStateLoss()
        }
    }

    override fun initListener() {
        mBinding.pulseTvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.pulseTvSure.setOnClickListener {
            // Trimming first means whitespace-only input counts as empty and only shows the prompt
            // toast.
            if (ObjectUtils.equals("", mBinding.pulseEdittex.text.toString().trim())) {
                CustomToast.show("请输入昵称")
            } else {
                setNickname(relationId, mBinding.pulseEdittex.text.toString().trim())
            }
        }
    }

    /**
     * Unlike the buy dialog, this does not call super.initDialogStyle, so only the settings below
     * are applied here.
     */
    override fun initDialogStyle(window: Window) {
        window.setGravity(Gravity.CENTER)
        window.setLayout((ScreenUtils.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        BarUtils.transparentStatusBar(window)
    }


}
