package cn.lornenor

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import cn.lornenor.base.BaseApp
import cn.lornenor.base.manager.OpenInstallManager
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.login.activity.ImproveInfoActivity
import cn.lornenor.login.dialog.PrivacyDialog
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The launcher. On the first start the privacy policy must be agreed: agreeing records it and starts
 * the third-party SDKs, declining leaves. Then the login screen (no token), the profile completion
 * (sex not chosen yet) or the main screen. Before that the link the app was opened with (wake-up) and the
 * install parameters are handed to OpenInstall, which keeps their invite code for the profile completion.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppConfig.isAgreePolicy()) {
            next()
            return
        }
        PrivacyDialog(this, { finish() }, {
            AppConfig.completeAgreePolicy()
            BaseApp.getInstance().initThird()
            next()
        }).show()
    }

    private fun next() {
        OpenInstallManager.handleWakeUp(intent)
        OpenInstallManager.parseInstall()
        val user = AppConfig.getUser()
        if (TextUtils.isEmpty(AppConfig.getToken())) {
            ARouter.getInstance().build("/login/CodeLoginActivity").navigation(this)
        } else if (user?.sex == null || user.sex == 0) {
            startActivity(Intent(this, ImproveInfoActivity::class.java).putExtra("nickname", user?.nickname))
        } else {
            ARouter.getInstance().build("/moduleApp/MainActivity").navigation(this)
        }
        finish()
    }
}
