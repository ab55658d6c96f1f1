/*
 * Shows a centered dialog for one RelationShipBean, with a visibility toggle and a remove button.
 * The current user id is compared with user_id to pick which side is shown: a_is_show with
 * relation_user_nickname when they match, otherwise b_is_show with user_nickname. Toggling sends
 * the flipped flag through the activity-scoped view model and updates the bean and icon only in
 * its callback. Removing opens a confirmation dialog, and unbind closes both dialogs once the view
 * model reports success.
 */
package cn.lornenor.me.dialogfragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.activityViewModels
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.RelationShipBean
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.me.R
import cn.lornenor.me.databinding.PulseFragmentNickShowBinding
import cn.lornenor.me.viewmodel.PulseCloseShopViewModel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/PulseNickShowFragment")
class PulseNickShowFragment :
    BaseVBDialogFragment<PulseFragmentNickShowBinding>(R.layout.pulse_fragment_nick_show) {

    /**
     * Filled by router injection; while it is null, initView, setNickShow and unbind do nothing.
     */
    @JvmField
    @Autowired
    var mBean: RelationShipBean? = null

    private val viewModel by activityViewModels<PulseCloseShopViewModel>()
    override fun initView() {
        mBean?.apply {
            // user_id is converted to a string because the stored user id is compared as text.
            if (AppConfig.getUserId() == user_id.toString()) {
                mBinding.pulseTvName.text = relation_user_nickname
                // switch2 appears only when the flag is exactly 1; any other value, including
                // null, shows switch1.
                mBinding.pulseIsShow.setImageResource(if (mBean?.a_is_show == 1) cn.lornenor.base.R.mipmap.switch2 else cn.lornenor.base.R.mipmap.switch1)
            } else {
                mBinding.pulseIsShow.setImageResource(if (mBean?.b_is_show == 1) cn.lornenor.base.R.mipmap.switch2 else cn.lornenor.base.R.mipmap.switch1)
                mBinding.pulseTvName.text = user_nickname
            }
        }
    }

    internal var mDialog: CommonNewsDialog? = null

    override fun initListener() {
        mBinding.pulseIsShow.setOnClickListener { setNickShow() }
        mBinding.pulseIsShowRoom.setOnClickListener {
        }
        mBinding.pulseRemove.setOnClickListener {
            // Repeated fast taps on this view id are ignored, so only one confirmation dialog
            // opens.
            if (!OnClickUtils.isFastDoubleClick(R.id.pulse_remove)) {
                mDialog = CommonNewsDialog(requireContext())
                // The dialog is kept in mDialog so unbind can dismiss it after success.
                mDialog?.setData("确定要解绑亲密关系吗？", PulseUnbindClickListener(this@PulseNickShowFragment))
                mDialog?.show()
            }
        }

    }


    fun unbind() {
        mBean?.apply {
            // On success the confirmation is dismissed first, then this fragment.
            viewModel.unBind(id) {
                CustomToast.show("解绑成功")
                mDialog?.dismiss()
                this@PulseNickShowFragment.dismiss()
            }
        }
    }

    private fun setNickShow() {
        mBean?.apply {
            // The flag flips: 1 sends 0, while 0 or any other value sends 1, e.g. b_is_show 0
            // sends type 1.
            val type =
                when (if (AppConfig.getUserId() == user_id.toString()) a_is_show else b_is_show) {
                    1 -> 0
                    else -> 1
                }
            // Bean and icon change only inside this callback, so the shown state follows the last
            // confirmed request.
            viewModel.setNickShow(id, type) {
                if (AppConfig.getUserId() == user_id.toString()) {
                    mBean?.a_is_show = type
                    mBinding.pulseIsShow.setImageResource(if (mBean?.a_is_show == 1) cn.lornenor.base.R.mipmap.switch2 else cn.lornenor.base.R.mipmap.switch1)
                } else {
                    mBean?.b_is_show = type
                    mBinding.pulseIsShow.setImageResource(if (mBean?.b_is_show == 1) cn.lornenor.base.R.mipmap.switch2 else cn.lornenor.base.R.mipmap.switch1)
                }
            }
        }

    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)

        window.setGravity(Gravity.CENTER)
        // Width is 90 percent of the screen, e.g. 1080 px gives 972; height wraps the content.
        window.setLayout((ScreenUtils.getScreenWidth() * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        BarUtils.transparentStatusBar(window)
    }

    override fun initData() {

    }
}
