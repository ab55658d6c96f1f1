/*
 * Shows four switches for broadcast, fans, message vibrate and message voice. initView sets each
 * switch on only when the cached user's field equals 1, so a missing user leaves all four off.
 * Every toggle stores the sound and vibrate flags locally, sends all four values through
 * MeViewModel, and in the callback copies them into the cached user.
 */
package cn.lornenor.me.activity

import android.widget.CompoundButton
import androidx.activity.viewModels
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.PreferenceManager
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityMessageSettingBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 消息设置
 */
@Route(path = "/moduleMe/MessageSettingActivity")
class MessageSettingActivity :
    BaseVBActivity<MeActivityMessageSettingBinding>(R.layout.me_activity_message_setting),
    CompoundButton.OnCheckedChangeListener {

    private val viewModel: MeViewModel by viewModels()

    override fun initView() {
        val user = AppConfig.getUser()
        mBinding.sw0.isChecked = user?.broadcast == 1
        mBinding.sw1.isChecked = user?.fans == 1
        mBinding.swVibrate.isChecked = user?.news_vibrate == 1
        mBinding.swVoice.isChecked = user?.news_voice == 1
    }

    override fun initListener() {
        mBinding.sw0.setOnCheckedChangeListener(this)
        mBinding.sw1.setOnCheckedChangeListener(this)
        mBinding.swVibrate.setOnCheckedChangeListener(this)
        mBinding.swVoice.setOnCheckedChangeListener(this)
    }

    /**
     * Reads all four switches on every toggle rather than only the changed one, so buttonView and
     * isChecked go unused.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        PreferenceManager.getInstance().setSettingMsgSound(mBinding.swVoice.isChecked)
        PreferenceManager.getInstance().setSettingMsgVibrate(mBinding.swVibrate.isChecked)
        // Values are encoded as 1 for on and 2 for off, so sw0 checked and sw1 unchecked give
        // broadcast 1 and fans 2.
        val broadcast = if (mBinding.sw0.isChecked) 1 else 2
        val fans = if (mBinding.sw1.isChecked) 1 else 2
        val voice = if (mBinding.swVoice.isChecked) 1 else 2
        val vibrate = if (mBinding.swVibrate.isChecked) 1 else 2
        viewModel.messageSetting(
            broadcast, fans, voice, vibrate, 2, null, null
        ) {
            // keep the cached user in sync with the saved settings
            AppConfig.getUser()?.let { user ->
                user.broadcast = broadcast
                user.fans = fans
                user.news_voice = voice
                user.news_vibrate = vibrate
                AppConfig.saveUser(user)
            }
        }
    }
}
