/*
 * Collects a name, address, phone number and WeChat ID for an anchor application and submits them
 * through AnchorViewModel.whitelist. Submission is gated twice: first by the privacy checkbox in
 * the tvGo listener, then by the empty-field checks in go(). The activity observes whitelistStatus
 * to learn the result. On any emission it shows a toast, posts true on the "refresh" LiveEventBus
 * channel so other screens can reload, and finishes.
 */
package cn.lornenor.me.activity

import android.graphics.Color
import android.text.TextUtils
import androidx.activity.viewModels
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.ActivityStartBroadcastBinding
import cn.lornenor.me.viewmodel.AnchorViewModel
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class StartBroadcastActivity : BaseVBActivity<ActivityStartBroadcastBinding>(R.layout.activity_start_broadcast) {

    private val viewModel: AnchorViewModel by viewModels()

    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFFFF"))
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar)
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvGo.setOnClickListener {
            // The checkbox check runs before go(), so fields are not validated and nothing is sent
            // until the agreement box is checked.
            if (!mBinding.cbPrivacy.isChecked) {
                CustomToast.show("请先同意《情话派对主播协议》")
                return@setOnClickListener
            }
            go()
        }
        // Every emitted value is treated as success because the value itself is never inspected;
        // observing with this activity as owner ties delivery to its lifecycle.
        viewModel.whitelistStatus.observe(this) {
            CustomToast.show("提交成功")
            LiveEventBus.get("refresh", Boolean::class.java).post(true)
            finish()
        }
    }

    private fun go() {
        val name = mBinding.etName.text.toString()
        val address = mBinding.etAddress.text.toString()
        val phone = mBinding.etPhone.text.toString()
        val wx = mBinding.etWeChat.text.toString()
        // Fields are checked in display order and the first empty one stops submission with its
        // own toast. TextUtils.isEmpty does not trim, so a field holding only spaces passes.
        if (TextUtils.isEmpty(name)) {
            CustomToast.show("请填写姓名")
            return
        }
        if (TextUtils.isEmpty(address)) {
            CustomToast.show("请填写地址")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            CustomToast.show("请填写手机号")
            return
        }
        if (TextUtils.isEmpty(wx)) {
            CustomToast.show("请填写微信")
            return
        }
        viewModel.whitelist(name, address, phone, wx)
    }

    override fun initData() {

    }
}
