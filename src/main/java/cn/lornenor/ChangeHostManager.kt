package cn.lornenor

import android.text.TextUtils
import cn.lornenor.base.BuildConfig
import cn.lornenor.base.net.RetrofitManager
import com.blankj.utilcode.util.SPUtils
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Switches the server environment: the host the login screen stored under "ENVI_STATE" (in the
 * "Imechos" preferences) replaces the host of the build's base URL, and the Retrofit instances are
 * built again on it.
 */
object ChangeHostManager {

    @JvmStatic
    fun setChange() {
        val host = SPUtils.getInstance("Imechos").getString("ENVI_STATE")
        if (TextUtils.isEmpty(host)) return
        RetrofitManager.baseUrl = BuildConfig.BASE_URL.toHttpUrl().newBuilder().host(host).build().toString()
        RetrofitManager.setResetRetrofitManager()
    }
}
