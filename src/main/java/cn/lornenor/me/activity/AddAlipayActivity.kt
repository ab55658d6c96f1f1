/*
 * Binds or edits the user's Alipay account. initView wires the click listeners and collects the
 * view model's bank, add and edit flows. initData shows the phone number and requests the user's
 * bank list, whose result reaches setData, which chooses between bind mode and edit mode. A
 * successful code send starts a 60-second countdown that blocks resending. Save passes the form
 * text, the mode flag and any found id to the view model's submit, and onDestroy cancels the
 * countdown.
 */
package cn.lornenor.me.activity

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.UserBankModel
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityAddAlipayBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 添加支付宝
 */
@Route(path = "/moduleMe/AddAlipayActivity")
class AddAlipayActivity :
    BaseVBActivity<MeActivityAddAlipayBinding>(R.layout.me_activity_add_alipay),
    View.OnClickListener {
    private val viewModel: MeViewModel by viewModels()
    /**
     * Id of the type-1 entry found by setData; it stays null in bind mode and is handed to submit
     * as is.
     */
    private var bankId: String? = null
    /**
     * True when no type-1 entry exists; it drives both the title and the add-versus-edit flag
     * given to submit.
     */
    var addBank = false
    private var mTimer : CountDownTimer? = null
    override fun initView() {
        mBinding.tvGetYzm.setOnClickListener(this)
        mBinding.btnSave.setOnClickListener(this)
        // Only Success and Loading states are handled in these collectors; any other state is
        // ignored.
        lifecycleScope.launchWhenCreated {
            viewModel.userBankFlow.collect {
                if (it is State.Success)
                    setData(it.data)
                if (it is State.Loading)
                    handlerLoading(it)

            }
        }
        viewModel.sendSuccess.observe(this) {
            sendCodeSuccess()
        }
        lifecycleScope.launchWhenCreated {
            viewModel.addAlipaySuccess.collect {
                if (it is State.Success) {
                    CustomToast.show("添加支付宝成功")
                    finish()
                }

                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.editAlipaySuccess.collect {
                if (it is State.Success) {
                    CustomToast.show("修改支付宝成功")
                    finish()
                }

                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }
    }

    private fun sendCodeSuccess(){
        CustomToast.show("短信验证码发送成功请注意查收")
        mBinding.tvGetYzm.isClickable = false
        // Runs 60 000 ms with a tick each 1 000 ms; integer division shows whole seconds, so 59
        // 500 ms left reads "59秒后重发". The label stays unclickable until onFinish restores it.
        mTimer = object : CountDownTimer(1000 * 60, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvGetYzm.text =
                    "${
                        (millisUntilFinished / 1000)
                    }秒后重发"
            }

            override fun onFinish() {
                mBinding.tvGetYzm.isClickable = true
                mBinding.tvGetYzm.text = "重发验证码"
            }
        }.start()
    }
    internal fun setData(data: UserBankModel?) {
        if (data == null) return
        if (data.bank_list != null) {
            val bank_list = data.bank_list!!
            var aliBank:UserBankModel.BankInfo? = null
            // The loop does not break, so if several entries have bank_type 1, the last one wins.
            for (bank in bank_list) {
                if (bank.bank_type != null && bank.bank_type!!.toInt() == 1) {
                    aliBank = bank
                }
            }
            if (aliBank != null) {

                bankId = aliBank.id
                addBank = false
                mBinding.etAccount.setText(aliBank.bank_num)
                mBinding.etName.setText(aliBank.cardholder)
                mBinding.topBar.setTvRight("编辑")
                // The edit action only clears the two fields; addBank stays false and bankId is
                // kept, so the next save still goes out in edit mode for that entry.
                mBinding.topBar.tvRight.setOnClickListener {
                    mBinding.etAccount.setText("")
                        mBinding.etName.setText("")
                }
            }else{
                addBank = true
            }
            // This is reached only when bank_list is present. Otherwise the branch below switches
            // to bind mode.
            if (addBank){
                mBinding.topBar.setTitle("绑定支付宝")
            }else{
                mBinding.topBar.setTitle("修改支付宝")
            }
        } else {
            addBank = true
            mBinding.topBar.setTitle("绑定支付宝")
        }
    }

    override fun initData() {
        // Falls back to an empty label when there is no user or no mobile.
        mBinding.tvPhone.text = AppConfig.getUser()?.mobile ?: ""
        viewModel.getUserBank()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_get_yzm -> {
                val mobile = AppConfig.getUser()?.mobile ?: ""
                // A missing or empty mobile stops here, before any request is made.
                if (TextUtils.isEmpty(mobile)) {
                    CustomToast.show("请先绑定手机号码")
                    return
                }
                viewModel.sendCode(mobile, 6)
            }
            R.id.btn_save -> {
                // No checks are made here; the raw field texts go straight to submit with the
                // current mode and id.
                val account = mBinding.etAccount.text.toString()
                val name = mBinding.etName.text.toString()
                val code = mBinding.etCode.text.toString()
                viewModel.submit(account,name,code,addBank,bankId)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops later ticks from writing to the binding after the screen is destroyed.
        if (mTimer != null){
            mTimer!!.cancel()
            mTimer = null
        }
        super.onDestroy()
    }
}
