/*
 * Runs a verification form that shows the stored mobile number masked, requests a code, and
 * submits a name, ID number and code through MeViewModel. A successful code request starts a
 * 60-second resend countdown. Submit checks the fields locally before calling aliPayAuth. A
 * non-empty auth URL from the view model opens an H5 page and sets isToAli, so the next onResume
 * asks for the result. successStatus then clears the flag and, for statuses 0, 1 and 2, refreshes
 * the H5 page and closes the activity.
 */
package cn.lornenor.me.fragment

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.event.H5AuthRefreshEvent
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.InputFilterUtils
import cn.lornenor.base.utils.RegexpUtils
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeFragmentQuickRealNameBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import cn.lornenor.base.R as BaseR

class QuickFragment :
    BaseVBFragment<MeFragmentQuickRealNameBinding>(R.layout.me_fragment_quick_real_name),
    View.OnClickListener {

    private val viewModel: MeViewModel by viewModels()

    companion object {
        fun newInstance(): QuickFragment = QuickFragment()
    }

    private var mTimer: CountDownTimer? = null
    /**
     * True only between opening an auth URL and the next successStatus update, so ordinary resumes
     * do not query the result.
     */
    private var isToAli = false
    override fun initListener() {
        mBinding.etName.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    mBinding.rlName.setBackgroundResource(BaseR.drawable.me_bg_edit_select)
                } else {
                    mBinding.rlName.setBackgroundResource(BaseR.drawable.shape_r26_transparent)
                }
            }
        mBinding.etSfz.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    mBinding.rlSfz.setBackgroundResource(BaseR.drawable.me_bg_edit_select)
                } else {
                    mBinding.rlSfz.setBackgroundResource(BaseR.drawable.shape_r26_transparent)
                }
            }
        mBinding.etYzm.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    mBinding.rlYzm.setBackgroundResource(BaseR.drawable.me_bg_edit_select)
                } else {
                    mBinding.rlYzm.setBackgroundResource(BaseR.drawable.shape_r26_transparent)
                }
            }
        viewModel.successStatus.observe(viewLifecycleOwner) {
            // Cleared first so that a later onResume queries again only after a new auth URL has
            // been opened.
            isToAli = false
            // Statuses 1, 0 and 2 each show a toast and close the activity; any other value leaves
            // the screen open.
            // A status known means the check is done: the H5 page that opened it reloads.
            if (it == 0 || it == 1 || it == 2) EventBus.getDefault().post(H5AuthRefreshEvent())
            when (viewModel.successStatus.value) {
                1 -> {
                    //已实名
                    ToastUtils.showShort("已实名认证")
                    activity?.finish()
                }

                0 -> {
                    ToastUtils.showShort("审核中")
                    activity?.finish()
                }

                2 -> {
                    //实名认证失败
                    ToastUtils.showShort("认证失败,请重新审核")
                    activity?.finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isToAli) {
            // The -1 is passed unchanged, and the answer comes back through the successStatus
            // observer in initListener.
            viewModel.getNameAuthResult(-1)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // The hint is empty when there is no stored user or the mobile number is empty.
        mBinding.etPhone.hint = mobileCoding()
        //设置注意事项部分
        val spanRemarks1 =
            SpanUtils().append(resources.getString(BaseR.string.me_quick_first_txt1))
                .setBold()
                .append(resources.getString(BaseR.string.me_quick_real_name_rule1))
                .create()
        mBinding.tvRemarks1.text = spanRemarks1
        val spanRemarks2 =
            SpanUtils().append(resources.getString(BaseR.string.me_quick_first_txt2)).setBold()
                .append(resources.getString(BaseR.string.me_quick_real_name_rule2))
                .create()
        mBinding.tvRemarks2.text = spanRemarks2
        //名字过滤非法字符
        InputFilterUtils.setEditTextInhibitInputSpaChat(mBinding.etName)
        mBinding.tvGetYzm.setOnClickListener(this)
        mBinding.tvSubmit.setOnClickListener(this)

        // Null or empty URLs are ignored, so isToAli stays false and onResume does not poll.
        viewModel.authUrlLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                isToAli = true
                ARouter.getInstance().build("/moduleBase/H5ActivityReal")
                    .withString("url", it).navigation()
            }
        }
        // Collection runs only while the lifecycle is at least CREATED. Success starts the
        // countdown and Loading is passed to handlerLoading; any other state does nothing here.
        lifecycleScope.launchWhenCreated {
            viewModel.codeAuth.collect {
                if (it is State.Success) {
                    yzmTimes()
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }
    }

    //验证码倒计时
    fun yzmTimes() {
        CustomToast.show(
            "发送成功"
        )
        // Blocks repeat requests while counting, and onFinish makes the view clickable again.
        mBinding.tvGetYzm.isClickable = false
        mTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // With 42300 ms left, integer division gives 42, so the label reads "42秒后重发".
                mBinding.tvGetYzm.setText((millisUntilFinished / 1000).toString() + "秒后重发")
            }

            override fun onFinish() {
                mBinding.tvGetYzm.isClickable = true
                mBinding.tvGetYzm.setText("重发验证码")
            }
        }.start()
    }

    /**
     * 处理电话号码
     */
    private fun mobileCoding(): String {
        var masked = ""
        val userBean = AppConfig.getUser()
        val mobile = userBean?.mobile ?: ""
        if (!TextUtils.isEmpty(mobile)) {
            val sb = StringBuilder(mobile)
            // Characters at indices 3 to 6 are replaced, so "13812345678" becomes "138****5678".
            // StringBuilder.replace clamps the end to the length, so a five-character number
            // becomes its first three characters followed by "****".
            sb.replace(3, 7, "****")
            masked = sb.toString()
        }
        return masked
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_get_yzm -> {
                //获取验证码
                viewModel.sendCertificationCode("1")
            }

            R.id.tv_submit -> {
                //提交认证
                val utils = RegexpUtils()
                val name = mBinding.etName.text.toString()
                val sfz = mBinding.etSfz.text.toString()
                val yzm = mBinding.etYzm.text.toString()
                // The checks run in order: all fields filled, a valid ID format, then a code of
                // exactly four characters. The first check that fails shows a toast and returns,
                // so aliPayAuth only receives input that passed all three.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(sfz) || TextUtils.isEmpty(yzm)) {
                    CustomToast.show("请填写完整的信息")
                    return
                }
                if (!utils.isIDCode(sfz)) {
                    CustomToast.show("身份证号码有误")
                    return
                }
                if (yzm.length != 4) {
                    CustomToast.show("请输入完整的验证码")
                    return
                }
                viewModel.aliPayAuth(name, sfz, yzm)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops further onTick and onFinish callbacks from writing to the binding's
        // views after the fragment is destroyed. Nulling the field drops the reference to the
        // timer.
        if (null != mTimer) {//验证码
            mTimer!!.cancel()
            mTimer = null
        }
        super.onDestroy()
    }
}
