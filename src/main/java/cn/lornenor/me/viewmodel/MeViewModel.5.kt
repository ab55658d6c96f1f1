package cn.lornenor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.utils.AppConfig
import kotlinx.coroutines.launch

class MeViewModel : ViewModel() {
    /**
     * Each ViewModel instance owns its own repositories.
     */
    private val userRepository = UserRepository()
    private val roomRepository = RoomRepository()
    private val baseRepository = BaseRepository()

    fun submit(
        account: String?,
        name: String?,
        code: String?,
        front_idcard_img: String?,
        back_idcard_img: String?,
        bank_mobile: String?,
        bank: String?,
        bankZhi: String?,
    ) {
        viewModelScope.launch {
            // Results are collected and ignored; nothing reports success or failure back, and the
            // request is cancelled if this ViewModel is cleared first.
            userRepository.addBankCard(
                account,
                3,
                name,
                AppConfig.getUser()?.mobile,
                code,
                front_idcard_img,
                back_idcard_img,
                bank_mobile,
                bank,
                bankZhi,
            ).collect {
            }
        }
    }

    fun updata(
        account: String?,
        name: String?,
        code: String?,
        front_idcard_img: String?,
        back_idcard_img: String?,
        bank_mobile: String?,
        bank: String?,
        bankZhi: String?,
        id: String?,
    ) {
        viewModelScope.launch {
            userRepository.upBankCard(
                account,
                3,
                name,
                AppConfig.getUser()?.mobile,
                code,
                front_idcard_img,
                back_idcard_img,
                bank_mobile,
                bank,
                bankZhi,
                id,
            ).collect {
            }
        }
    }

    fun sendCertificationCode(type: String) {
        viewModelScope.launch {
            baseRepository.sendCertificationCode(type)
                .collect {
                }
        }
    }

    /** 支付宝认证 */
    fun aliPayAuth(certName: String?, certNo: String?, code: String?) {
        viewModelScope.launch {
            baseRepository.aliPayAuth(certName, certNo, code)
                .collect {
                }
        }
    }

    /** 真人认证 */
    fun commitArtificialAuth(
        certName: String?,
        certNo: String?,
        code: String?,
        hold: String?,
        front: String?,
        back: String?,
    ) {
        viewModelScope.launch {
            baseRepository.commitCertificationData(certName, certNo, code, hold, front, back)
                .collect {
                }
        }
    }

    fun getNameAuthResult(type: Int? = 0) {
        viewModelScope.launch {
            baseRepository.getNameAuthResult().collect {
            }
        }
    }

    // 获取指定房间扩展信息
    fun getRoomExtra(roomId: String?, password: String?, success: () -> Unit) {
        viewModelScope.launch {
            // success runs once per successful emission, on the main dispatcher that
            // viewModelScope uses; failed results call nothing and the caller is not told.
            roomRepository.getRoomExtra(roomId, password).collect {
                if (it.isSuccess()) {
                    success()
                }
            }
        }
    }
}
