package cn.lornenor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.utils.AppConfig
import kotlinx.coroutines.launch

class MeViewModel : ViewModel() {

    private val userRepository = UserRepository()
    private val baseRepository = BaseRepository()


    fun getConfig() {
        // Every request here runs in viewModelScope, so it is cancelled when this ViewModel is
        // cleared; repeated calls run side by side without cancelling earlier ones.
        viewModelScope.launch {
            baseRepository.getConfig().collect(GetConfigCollector(this@MeViewModel))
        }
    }

    fun getEarnings() {
        viewModelScope.launch {
            baseRepository.getEarnings(-1).collect(GetEarningsCollector(this@MeViewModel))
        }
    }

    fun convertEarnings(number: String, password: String) {
        viewModelScope.launch {
            // The token is read from AppConfig on every call, so a token changed after this
            // ViewModel was made is still used.
            baseRepository.convertEarnings(AppConfig.getToken(), number, password)
                .collect(ConvertEarningsCollector(this@MeViewModel))
        }
    }

    //发送验证码
    fun sendCode(mobile: String, type: Int) {
        viewModelScope.launch {
            baseRepository.sendCode(mobile, type).collect(SendCodeCollector(this@MeViewModel))
        }
    }

    //检验验证码
    fun checkSmsCode(mobile: String, code: String, type: Int) {
        viewModelScope.launch {
            baseRepository.checkSmsCode(mobile, code, type)
                .collect(CheckSmsCodeCollector(this@MeViewModel))
        }
    }

    fun bindMobile(mobile: String, code: String) {
        viewModelScope.launch {
            userRepository.bindMobile(mobile, code).collect(BindMobileCollector(this@MeViewModel))
        }
    }

    fun resetPassword(mobile: String, code: String, password: String) {
        viewModelScope.launch {
            userRepository.resetPassword(mobile, code, password)
                .collect(ResetPasswordCollector(this@MeViewModel))
        }
    }

    fun checkPassword(password: String) {
        viewModelScope.launch {
            userRepository.checkSecondPassword(password).collect(CheckPasswordCollector(this@MeViewModel))
        }
    }

    /**
     * Runs the same check as checkPassword; only the collector differs, so its result is handled
     * apart from checkPassword's.
     */
    fun  checkPasswordByDraw(password: String)
    {
        viewModelScope.launch {
            userRepository.checkSecondPassword(password).collect(CheckPasswordByDrawCollector(this@MeViewModel))
        }
    }

}
