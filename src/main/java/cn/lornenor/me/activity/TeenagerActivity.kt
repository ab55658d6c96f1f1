/*
 * Displays and toggles teen mode, whose persisted flag lives in AppConfig. initView reads the flag
 * and renders the matching state with down() or start(). The button opens
 * TeenPasswordSetDialogFragment, passing the current flag. The dialog reports back on the
 * "teen_set_password" LiveEventBus channel: true turns teen mode off and false turns it on, which
 * also sends setUserMood(2) to the server. An "enter" extra equal to "dialog" switches the root
 * background to black.
 */
package cn.lornenor.me.activity

import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityTeenagerBinding
import cn.lornenor.me.dialogfragment.TeenPasswordSetDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/TeenagerActivity")
class TeenagerActivity : BaseVBActivity<MeActivityTeenagerBinding>(R.layout.me_activity_teenager) {

    /**
     * This is a cached copy of AppConfig.getTeenager(). It is null until initView runs, and down()
     * and start() re-read it so the button always passes the latest value.
     */
    private var teenager: Boolean? = null
    private var enter: String? = null

    override fun initData() {
        enter = intent.getStringExtra("enter")
        // Only the exact value "dialog" changes the background; a missing or empty extra leaves
        // the layout default.
        if (!TextUtils.isEmpty(enter) && enter.equals("dialog")) {
            mBinding.rootView.setBackgroundResource(cn.lornenor.base.R.color.black)
        }
    }

    override fun initListener() {
        // AppConfig is written before start() or down() runs, so the flag those methods re-read
        // into teenager is already the new one.
        LiveEventBus.get<Boolean>("teen_set_password").observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                AppConfig.setTeenager(false)
                CustomToast.show("青少年模式已关闭")
                start()
            } else {
                AppConfig.setTeenager(true)
                CustomToast.show("青少年模式已开启")
                
                // Update the user's mood on the server; the emitted states are ignored
                lifecycleScope.launch {
                    // The coroutine runs in lifecycleScope, so the request is cancelled if the
                    // activity is destroyed before it completes.
                    UserRepository().setUserMood(2).collect { }
                }
                
                down()
            }
        }
    }

    override fun initView() {
        mBinding.tvPact.setOnClickListener {
            ARouter.getInstance().build("/moduleBase/H5Activity")
                .withString("url", ProtocolAddress.CHILDREN_PROTOCOL)
                .withString("title", "情话派对语音未成年人隐私保护协议")
                .navigation()
        }
        teenager = AppConfig.getTeenager()
        // The cast assumes getTeenager() returned a Boolean; the chosen branch renders the UI for
        // the stored state.
        if (teenager as Boolean) {
            down()
        } else {
            start()
        }
        mBinding.btnStart.setOnClickListener {
            // The dialog receives the current state, so it can tell whether the password is being
            // entered to switch teen mode off or to switch it on.
            showPasswordDialog(teenager!!)
        }
    }

    private fun down() {
        mBinding.btnStart.text = "关闭青少年模式"
        mBinding.tvMainTitle.text = "青少年模式已开启"
        mBinding.tvMainTitle.setTextColor(Color.parseColor("#333333"))
        // Full opacity marks the on state; start() dims the same image to 0.8 for the off state.
        mBinding.ivYoung.alpha = 1.0F
        teenager = AppConfig.getTeenager()
    }

    private fun start() {
        mBinding.btnStart.text = "开启青少年模式"
        mBinding.tvMainTitle.text = "青少年模式已关闭"
        mBinding.tvMainTitle.setTextColor(Color.parseColor("#333333"))
        mBinding.ivYoung.alpha = 0.8F
        teenager = AppConfig.getTeenager()
    }

    private fun showPasswordDialog(isSet: Boolean) {
        DialogUtils.showDialogFragment(TeenPasswordSetDialogFragment.newInstance(isSet), supportFragmentManager)
    }
}
