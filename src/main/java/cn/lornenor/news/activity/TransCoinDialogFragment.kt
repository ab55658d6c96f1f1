/*
 * Shows a bottom-anchored panel for sending coins to the user whose id arrives through routing
 * injection. initData requests that user's profile, and initListener collects two view model state
 * flows. The first fills in the avatar and nickname. The second, on transfer success, shows a
 * toast, sends an IM message and dismisses the panel. Tapping confirm runs checkParams, which
 * stores the inputs in the coin and intro fields and opens a confirmation dialog whose last
 * callback starts the transfer.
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
import cn.lornenor.news.databinding.NewsActivityTransCoinBinding
import cn.lornenor.news.dialog.TransferDialog
import cn.lornenor.news.viewmodel.TransCoinViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleNews/TransCoinActivity")
class TransCoinDialogFragment :
    BaseVBDialogFragment<NewsActivityTransCoinBinding>(R.layout.news_activity_trans_coin) {

    private val viewModel: TransCoinViewModel by viewModels()
    @Autowired(name = "userId")
    @JvmField
    var mTargetId: String? = null
    private var coin: String? = null
    private var intro: String? = null
    private var transDialog: TransferDialog? = null
    private var mNickname = ""

    /**
     * Full width and wrap-content height with bottom gravity make the dialog sit as a sheet along
     * the screen's lower edge.
     */
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setGravity(Gravity.BOTTOM)
        }
    }


    override fun initView() {
        mBinding.tvConfirm.setOnClickListener {
            checkParams()
        }

        mBinding.etCoin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    // Text that is not a number or overflows Long becomes Long.MAX_VALUE, so it
                    // takes the over-limit branch and loses its last character.
                    val balance = s.toString().toLongOrNull() ?: Long.MAX_VALUE
                    // Input such as "0" or "000" clears the field, and that re-enters this watcher
                    // with empty text, which disables confirm.
                    if (balance == 0L) {
                        mBinding.etCoin.setText("")
                    } else if (balance > 1000000L) {
                        CustomToast.show("最多转账1000000个金币")
                        val truncated = s.subSequence(0, s.length - 1).toString()
                        mBinding.etCoin.setText(truncated)
                        mBinding.tvConfirm.isEnabled = true
                        try {
                            // setText moves the cursor, so this puts it back at the end of the
                            // truncated text.
                            mBinding.etCoin.setSelection(truncated.length)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        mBinding.tvConfirm.isEnabled = true
                    }
                } else {
                    mBinding.tvConfirm.isEnabled = false
                }
            }
        })
    }

    override fun initData() {
        // Without a target id, no profile is requested and mNickname stays empty.
        mTargetId?.let {
            viewModel.getSimpleUserInfo(it)
        }
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.simpleUserInfoResp.collect {
                if (it is State.Success && it.data != null) {
                    val data = it.data!!
                    ImageLoader.loadHead(requireContext(), mBinding.civHead, data.head_picture)
                    mNickname = data.nickname ?: ""
                    mBinding.tvNickname.text = mNickname
                }
                // Loading states from either flow show or hide the shared loading indicator.
                if (it is State.Loading) {
                    if (it.show) showLoading() else disLoading()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.transferCoinResp.collect {
                if (it is State.Loading) {
                    if (it.show) showLoading() else disLoading()
                }
                if (it is State.Success) {
                    CustomToast.show("已发送红包")
                    // This sends the coin and intro fields captured at the last checkParams call,
                    // not the current field contents.
                    IMMCenter.sendTransCoinMessage(mTargetId, coin, intro)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun checkParams() {
        coin = mBinding.etCoin.text?.toString()
        intro = mBinding.etIntro.text?.toString()
        if (coin.isNullOrEmpty()) {
            CustomToast.show("需填写金额")
            return
        }
        showConfirmDialog(coin, intro)
    }

    /**
     * 转账确认弹窗
     */
    private fun showConfirmDialog(coin: String?, intro: String?) {
        // Repeated confirm taps do not stack a second dialog while one is already showing.
        if (transDialog?.isShowing == true) return
        var name: String?
        if (mNickname.length > 6) {
            val first = mNickname.substring(0, 3)
            val last = mNickname.substring(mNickname.length - 3, mNickname.length)
            name = "$first...$last"
        } else {
            name = mNickname
        }
        if (context != null) {
            // The final lambda requests the transfer only when mTargetId is non-null, and a null
            // coin is sent as an empty string.
            transDialog = TransferDialog(
                requireContext(),
                "“$name”",
                coin,
                {},
                { mTargetId?.let { target -> viewModel.transferCoin(coin ?: "", target, intro) } })
            transDialog?.show()
        }
    }

}
