/*
 * Shows a full-width sheet at the bottom of the screen where the user types an amount and an
 * optional note and transfers profit to the user in mTargetId. initData asks the view model for
 * that user's avatar and nickname and for the current user's earnings. initListener collects the
 * three result flows. The earnings figure is cached so the all-out button can copy it into the
 * amount field. A successful transfer shows a toast, sends a chat message with the target id,
 * amount and note, and closes the dialog.
 */
package cn.lornenor.news.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.news.IMMCenter
import cn.lornenor.news.R
import cn.lornenor.news.databinding.NewsActivityTransProfitBinding
import cn.lornenor.news.viewmodel.TransProfitViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 转收益：把自己的收益转给同公会的会长（聊天输入栏里按权限显示入口）。
 */
@Route(path = "/moduleNews/TransProfitActivity")
class TransProfitDialogFragment :
    BaseVBDialogFragment<NewsActivityTransProfitBinding>(R.layout.news_activity_trans_profit) {

    private val viewModel: TransProfitViewModel by viewModels()

    /**
     * Recipient id, injected under the key userId; if it stays null the profile lookup is skipped
     * and the transfer is requested with a null target.
     */
    @Autowired(name = "userId")
    @JvmField
    var mTargetId: String? = null

    /**
     * Null until an earnings response succeeds, so tapping all-out before then clears the amount
     * field.
     */
    private var earnings: String? = null

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        mBinding.tvAllOut.setOnClickListener {
            mBinding.etCoin.setText(earnings ?: "")
        }
        mBinding.etCoin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Confirm is enabled only while the amount has text; deleting the last digit
                // disables it.
                mBinding.tvConfirm.isEnabled = !s.isNullOrEmpty()
            }
        })
        mBinding.tvConfirm.setOnClickListener {
            val amount = mBinding.etCoin.text?.toString()
            // Only emptiness is checked; the text goes to the view model as typed, with no numeric
            // parsing.
            if (amount.isNullOrEmpty()) {
                CustomToast.show("需填写金额")
                return@setOnClickListener
            }
            viewModel.transferProfit(amount, mTargetId, mBinding.etIntro.text?.toString())
        }
    }

    override fun initListener() {
        // collect suspends for as long as the flow runs, so each stream gets its own coroutine;
        // two collects in one block would starve the second.
        lifecycleScope.launchWhenCreated {
            viewModel.simpleUserInfoResp.collect {
                if (it is State.Success) {
                    ImageLoader.loadHead(requireContext(), mBinding.civHead, it.data?.head_picture)
                    mBinding.tvNickname.text = it.data?.nickname ?: ""
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.earningsResp.collect {
                if (it is State.Success) {
                    earnings = it.data?.earnings
                    // A null payload leaves the cache null and displays 0.
                    mBinding.tvMyProfitValue.text = earnings ?: "0"
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.transferProfitResp.collect {
                if (it is State.Loading) {
                    if (it.show) showLoading() else disLoading()
                }
                if (it is State.Success) {
                    CustomToast.show("转账成功")
                    // The amount and note are read from the fields at the moment the success
                    // arrives.
                    IMMCenter.sendTransProfitMessage(
                        mTargetId, mBinding.etCoin.text?.toString(), mBinding.etIntro.text?.toString()
                    )
                    // Allowing state loss means the dismiss does not throw if the host's state has
                    // already been saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun initData() {
        mTargetId?.let { viewModel.getSimpleUserInfo(it) }
        viewModel.getEarnings()
    }
}
