package cn.lornenor.me.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.Utils
import kotlinx.coroutines.launch

/**
 * Every request runs in viewModelScope, which uses the main dispatcher, so the callbacks may
 * assign .value directly; pending requests are cancelled when the ViewModel is cleared.
 */
class MeViewModel : ViewModel() {
    /**
     * Repositories are created per ViewModel instance and are not shared through constructor
     * injection.
     */
    private val userRepository = UserRepository()
    private val baseRepository = BaseRepository()
    //设置二级密码
    fun settingPassword(mobile: String?, password: String?, code: String?) {
        viewModelScope.launch {
            userRepository.settingPassword(mobile, password, code)
                .collect(object : ResultCollector<Any>() {
                    override fun onSuccess(data: Any) {
                        // The raw response is published unchanged; observers only learn that the
                        // password was set.
                        settingPasswordResult.value = data
                    }

                    override fun onFailure(message: String) {
                        toastMessage.value = message
                    }

                })
        }
    }
    //删除二级密码
    fun deleteSecondPassword(mobile: String?, code: String?) {
        viewModelScope.launch {
            userRepository.deleteSecondPassword(mobile, code)
                .collect(object : ResultCollector<Any>() {
                    override fun onSuccess(data: Any) {
                        deleteSecondPasswordResult.value = data
                    }

                    override fun onFailure(message: String) {
                        toastMessage.value = message
                    }

                })
        }
    }
    //消息设置
    fun messageSetting(
        broadcast: Int? = null,
        fans: Int? = null,
        news_voice: Int? = null,
        news_vibrate: Int? = null,
        only_friend: Int? = null,
        is_invisible: Int? = null,
        rank_invisible: Int? = null,
        success: () -> Unit
    ) {
        viewModelScope.launch {
            baseRepository.messageSetting(
                broadcast,
                fans,
                news_voice,
                news_vibrate,
                only_friend,
                is_invisible,
                rank_invisible
            )
                .collect(object : ResultCollector<Any>() {
                    override fun onSuccess(data: Any) {
                        // Success is reported only through the caller's lambda. A failure raises
                        // no toast and does not invoke it.
                        success.invoke()
                    }

                    override fun onFailure(message: String) {
                    }
                })
        }
    }
    //黑名单
    fun getBlackList(
        page: Int,
        keyword: String?
    ) {
        viewModelScope.launch {
            userRepository.userBlackList(page, keyword)
                .collect(object : ResultCollector<PageData<FriendListBean>>() {
                    override fun onSuccess(data: PageData<FriendListBean>) {
                        blackListResult.value = data
                    }

                    override fun onFailure(message: String) {
                        toastMessage.value = message
                    }

                })
        }
    }
    //添加黑名单
    fun addBlackUser(blackId: String?, position: Int) {
        viewModelScope.launch {
            // The second argument is always 2, whatever the caller passes. position is not sent to
            // the server.
            userRepository.addBlackUser(blackId, 2)
                .collect(object : ResultCollector<Any>() {
                    override fun onSuccess(data: Any) {
                        // The list position is echoed back with the response so the observer can
                        // update that row.
                        addBlackUserResult.value = Pair(data, position)
                    }

                    override fun onFailure(message: String) {
                        toastMessage.value = message
                    }

                })
        }
    }
    fun feedback(
        content: String?
    ) {
        // Null and "" both stop here with a toast, so no request is sent for empty feedback.
        if (TextUtils.isEmpty(content)) {
            CustomToast.show("请输入反馈内容")
            return
        }
        viewModelScope.launch {
            baseRepository.feedback(content)
                .collect(object : ResultCollector<Any>() {
                    override fun onSuccess(data: Any) {
                        feedbackResult.value = data
                    }

                    override fun onFailure(message: String) {
                        toastMessage.value = message
                    }
                })
        }
    }
    fun getAppVersion() {
        // 1 when the app ships x86 native libraries, otherwise 0
        val isEmulator = if (Utils.getSoHaveX86()) 1 else 0
        viewModelScope.launch {
            // Sends 1 or 0, as computed above, rather than a boolean.
            baseRepository.appVersion(isEmulator)
                .collect(object : ResultCollector<AppVersion>() {
                    override fun onSuccess(data: AppVersion) {
                        appVersionResult.value = data
                    }

                    override fun onFailure(message: String) {
                        toastMessage.value = message
                    }

                })
        }
    }
    fun friendList(page: Int) {
        viewModelScope.launch {
            // Only the page number is sent; unlike getBlackList there is no keyword filter.
            userRepository.friendList(page)
                .collect(object : ResultCollector<PageData<FriendBean>>() {
                    override fun onSuccess(data: PageData<FriendBean>) {
                        friendListResult.value = data
                    }

                    override fun onFailure(message: String) {
                        toastMessage.value = message
                    }

                })
        }
    }

}
