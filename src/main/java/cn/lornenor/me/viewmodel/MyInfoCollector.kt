/*
 * Merges a successful profile response into the user cached by AppConfig, saves it back, then
 * publishes the response data through model.getUserInfoSuccess. Role, user_is_new, sex and age are
 * set inside a try block, while the nickname, picture, rank and level fields are copied without
 * checks, so a null in the response overwrites the cached value.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.MyInfoResp
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig

import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.flow.FlowCollector

internal class MyInfoCollector(private val model: MeViewModel) : FlowCollector<State<MyInfoResp>> {

    override suspend fun emit(value: State<MyInfoResp>) {
        // Only successes with data are handled; other states, and a success without data, leave
        // the cached user and getUserInfoSuccess untouched.
        if (value is State.Success && value.data != null) {
            val user = AppConfig.getUser()
            // A missing or unparsable value skips the remaining fields of this block
            try {
                user?.role = value.data?.role!!.toInt()
                user?.user_is_new = value.data?.user_is_new?.toInt()!!
                user?.sex = value.data?.sex?.toInt()
                user?.age = value.data?.age
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            user?.nickname = value.data?.nickname
            user?.head_picture = value.data?.head_picture
            // Any verify_head_picture other than 1, null included, posts the user object, which
            // may itself be null, before the rank and level fields below are assigned.
            if (value.data?.verify_head_picture != 1) LiveEventBus.get("REFRESH_IM_USER_INFO", UserBean::class.java).post(user)
            user?.rank_info = value.data?.rank_info
            user?.level_icon = value.data?.level_icon
            user?.nobility_icon = value.data?.nobility_icon
            user?.active_level = value.data?.active_level
            user?.active_level_icon = value.data?.active_level_icon
            user?.special = value.data?.special
            // is_dashen and is_mystery keep their cached values when the response omits them.
            value.data?.is_dashen?.let { user?.is_dashen = it }
            value.data?.is_mystery?.let { user?.is_mystery = it }
            // With no cached user nothing is saved, yet getUserInfoSuccess is still updated below.
            if (user != null) {
                cn.lornenor.base.utils.AppConfig.saveUser(user)
            }
            model.getUserInfoSuccess.value = value.data
        }
    }

}
