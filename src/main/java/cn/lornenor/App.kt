/*
 * Sets up the application, but only in the process named com.qinghua.party; other processes stop
 * right after Utils.init. In that process it installs the global pull-to-refresh header and
 * footer, then the downloader, routing, screen sizing, toast and preferences. Once the privacy
 * policy is agreed it also starts APM, may switch hosts, and starts the IM, RTC, reporting and
 * device-fingerprint SDKs through initThird and callCreate. A lifecycle callback counts started
 * activities, tells IMManager and EventBus whenever the app enters or leaves the foreground, and
 * the footer builder adds a scroll listener that loads more before the list's end.
 */
package cn.lornenor

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.lornenor.base.BaseApp
import cn.lornenor.base.event.APPStateEvent
import cn.lornenor.base.manager.OpenInstallManager
import cn.lornenor.base.manager.RtcManager
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.AppLog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.PreferenceManager
import cn.lornenor.base.utils.ReportUtils
import cn.lornenor.news.IMManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.emas.apm.Apm
import com.aliyun.emas.apm.ApmOptions
import com.aliyun.emas.apm.crash.ApmCrashAnalysisComponent
import com.aliyun.emas.apm.mem.monitor.ApmMemMonitorComponent
import com.aliyun.emas.apm.performance.ApmPerformanceComponent
import com.aliyun.emas.apm.remote.log.ApmRemoteLogComponent
import com.aliyun.emas.apm.remote.log.RemoteLogOptions
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.ishumei.smantifraud.SmAntiFraud
import com.liulishuo.filedownloader.FileDownloader
import com.opensource.svgaplayer.SVGAParser
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus

/**
 * Hilt generates Hilt_App as a subclass of BaseApp, so the overridden hooks below (initThird,
 * callCreate, clearAllMessage, logout, connectRCloud, isIMConnected) are BaseApp's, filled in with
 * IMManager and SDK calls.
 */
@HiltAndroidApp(BaseApp::class)
class App : Hilt_App() {

    /**
     * Count of activities between onStart and onStop; moving 0→1 means the app came to the
     * foreground, 1→0 that it left.
     */
    private var activityAmount = 0
    private var isForeground = false
    /**
     * Device id from the SmAntiFraud server callback; it stays empty until onSuccess runs.
     */
    private var sDeviceId = ""

    override fun onCreate() {
        super.onCreate()
        // utilcode's own start-up (its manifest provider does the same): the app and its activity tracking
        Utils.init(this)
        // 判断是不是主进程
        val currentProcessName = getCurrentProcessName()
        // A failed lookup returns "" and also ends here, so nothing below runs in that process,
        // lifecycle registration included.
        if (currentProcessName != "com.qinghua.party") {
            return
        }
        //配置所有模块
        ARouter.openDebug()
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }
        // 设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout ->
            // 开启自动加载功能
            val layout = layout as? SmartRefreshLayout
            // The footer creator runs for each SmartRefreshLayout as its footer is built, so auto
            // load-more and preloading apply to every such layout.
            layout?.setEnableAutoLoadMore(true)

            // 找到 RecyclerView 并设置预加载
            if (layout != null) {
                // post runs the search on a later main-thread pass, after the creator has
                // returned, not while the layout is still building its footer.
                layout.post {
                    // The first RecyclerView in a depth-first walk gets the listener, even if it
                    // is nested deep in the layout.
                    val recyclerView = findRecyclerView(layout)
                    if (recyclerView != null) {
                        setupPreload(layout, recyclerView)
                    }
                }
            }
            ClassicsFooter(context).setDrawableSize(20F) //指定为经典Footer
        }
        FileDownloader.setup(this)
        if (ProcessUtils.isMainProcess()) {
            // The route tables are registered before ARouter.init so that they are already in
            // LogisticsCenter when routing starts.
            registerRoutes()
            ARouter.init(this)
            AutoSize.checkAndInit(this)
            CustomToast.init(this)
            PreferenceManager.init(this)
            // APM starts only after the user has agreed to the policy; without consent it stays
            // off in this run.
            if (AppConfig.isAgreePolicy()) {
                initApm()
            }
        }
        if (AppConfig.isAgreePolicy()) {
            // A non-empty ENVI_STATE in the "Imechos" preferences makes ChangeHostManager switch
            // hosts before the SDKs in initThird start.
            if (!TextUtils.isEmpty(SPUtils.getInstance("Imechos").getString("ENVI_STATE"))) {
                AppLog.e("--------", "变更域名+ 初始化第三方")
                ChangeHostManager.setChange()
            }
            initThird()
        }
        // Registered last and only in the main process, so foreground tracking exists only there.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    /**
     * Registers the route tables arouter-compiler generates (module "app") and arouter-api's own, the way
     * the arouter-register plugin does, since ARouter.init finds no dex to scan for them here.
     */
    private fun registerRoutes() {
        // Reflection reaches LogisticsCenter's non-public register(String); if that method is
        // missing, getDeclaredMethod throws and onCreate fails.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Providers\$\$app").forEach {
            // For example, "Root$$app" becomes the class name
            // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it")
        }
    }

    private fun initApm() {
        val options = ApmOptions.Builder()
            .setApplication(this)
            .setAppKey("YOUR_APM_APP_KEY")
            .setAppSecret("YOUR_APM_APP_SECRET")
            .setAppRsaSecret("YOUR_APM_APP_RSA_SECRET")
            .addProductOptions(
                RemoteLogOptions.Builder()
                    .setRemoteLogFileMaxSize(30)
                    .build()
            )
            .addComponent(ApmCrashAnalysisComponent::class.java)
            .addComponent(ApmMemMonitorComponent::class.java)
            .addComponent(ApmRemoteLogComponent::class.java)
            .addComponent(ApmPerformanceComponent::class.java)

            .build()
        // preStart takes the options first; start then launches the crash, memory, remote-log and
        // performance components added above.
        Apm.preStart(options)
        Apm.start()
    }

    /**
     * Everything runs only in the main process; OpenInstallManager also needs consent, while IM,
     * RTC, SVGA, reporting and callCreate are not checked for it here.
     */
    open override fun initThird() {
        super.initThird()
        if (ProcessUtils.isMainProcess()) {
            LogUtils.getConfig().setBorderSwitch(false)
            if (AppConfig.isAgreePolicy()) {
                OpenInstallManager.init(this)
            }
            IMManager.init(this)
            RtcManager.init(this)
            // SVGA 动画解析器
            SVGAParser.shareParser().init(this)
            ReportUtils.init(this)
            // The SmAntiFraud setup comes after the other SDKs.
            callCreate()
        }
    }

    open override fun clearAllMessage() {
        super.clearAllMessage()
        // Runs after the base clearing, then resets IM unread status too.
        IMManager.clearAllUnreadStatus()
    }

    open override fun callCreate() {
        super.callCreate()
        // The server-id callback is registered before SmAntiFraud.create, so the id reported after
        // creation reaches it.
        val smOption = SmAntiFraud.SmOption()
        // 设置组织编号
        smOption.setOrganization("YOUR_SHUMEI_ORGANIZATION")
        // 设置应用id
        smOption.setAppId("default")
        // 设置公钥，公钥为base64字符串
        smOption.setPublicKey("YOUR_SHUMEI_PUBLIC_KEY")
        // 注册获取服务端smid的回调
        SmAntiFraud.registerServerIdCallback(object : SmAntiFraud.IServerSmidCallback {
            override fun onSuccess(boxId: String) {
                // The id is kept in sDeviceId and saved through AppConfig.setBoxId for code that
                // reads it later.
                sDeviceId = boxId
                AppConfig.setBoxId(sDeviceId)
                appendInfo("onSuccess:\n" + boxId)
            }

            override fun onError(errorCode: Int) {
                // For example, errorCode -1 gives "onError: ERROR_NO_NETWORK(-1)".
                val result = String.format(
                    Locale.CHINESE,
                    "onError: %s(%d)",
                    decodeErrorCode(errorCode),
                    errorCode
                )
                appendInfo(result)
            }
        })
        // 设备指纹sdk实例化
        SmAntiFraud.create(this, smOption)

    }

    private fun appendInfo(msg: String) {
        AppLog.e("数美回调zxs", "appendInfo: " + msg)
    }

    private fun callGetDeviceId() {
        appendInfo("call getDeviceId():\n" + SmAntiFraud.getDeviceId())
    }

    /**
     * Only IMManager is logged out; the BaseApp version is not called.
     */
    open override fun logout() {
        IMManager.logout()
    }

    open override fun connectRCloud() {
        // Logging out first means each call connects from a logged-out state, not on top of an
        // existing session.
        IMManager.logout()
        IMManager.connect()
    }

    open override fun isIMConnected(): Boolean {
        return IMManager.isConnected()
    }

    /**
     * 获取当前进程名称
     */
    private fun getCurrentProcessName(): String {
        // Looks up this pid in the list of running processes; with no match, "" is returned and
        // onCreate treats the process as not the main one.
        val pid = Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == pid) {
                return processInfo.processName
            }
        }
        return ""
    }

    /**
     * Android 13 及以上默认以 RECEIVER_NOT_EXPORTED 注册广播
     */
    override fun registerReceiver(
        receiver: BroadcastReceiver?,
        filter: IntentFilter?
    ): Intent? {
        // On API 33 and above, two-argument registrations get RECEIVER_NOT_EXPORTED; below that
        // the flag cannot be used, so the plain call is made.
        return if (Build.VERSION.SDK_INT >= 33) {
            super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            super.registerReceiver(receiver, filter)
        }
    }

    override fun registerReceiver(
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        flags: Int
    ): Intent? {
        // Explicit flags pass through unchanged, so callers can still register exported receivers.
        return super.registerReceiver(receiver, filter, flags)
    }

    private val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            // The check comes before the increment, so only the first started activity posts
            // APPStateEvent(true).
            override fun onActivityStarted(activity: Activity) {
                if (activityAmount == 0) {
                    isForeground = true
                    IMManager.isForeground = true
                    EventBus.getDefault().post(APPStateEvent(true))
                }
                activityAmount++
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                // For example, A starts (0→1, foreground), B starts (1→2), A stops (2→1, nothing),
                // B stops (1→0, background event and notice sound stopped).
                activityAmount--
                if (activityAmount == 0) {
                    isForeground = false
                    IMManager.isForeground = false
                    // 停止提醒音
                    IMManager.stopPlayNotice()
                    EventBus.getDefault().post(APPStateEvent(false))
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

    /**
     * Pre-order depth-first search: the view itself is returned if it is a RecyclerView, otherwise
     * each child is searched in order.
     */
    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                val found = findRecyclerView(child)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    private fun setupPreload(srl: SmartRefreshLayout, recyclerView: RecyclerView) {
        // The tag marks a RecyclerView that already has the listener, so rebuilding a footer does
        // not add a duplicate.
        if (recyclerView.getTag(R.id.tag_preload_listener) != null) return
        recyclerView.setTag(R.id.tag_preload_listener, true)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // 只在上滑时触发预加载
                if (dy <= 0) return
                // 只在刷新布局空闲时触发预加载
                if (srl.state != RefreshState.None) return
                val lm: RecyclerView.LayoutManager? = rv.layoutManager
                if (lm == null) return
                val total: Int = lm.itemCount
                val lastVisible = when (lm) {
                    is LinearLayoutManager -> lm.findLastVisibleItemPosition()
                    is GridLayoutManager -> lm.findLastVisibleItemPosition()
                    is StaggeredGridLayoutManager -> {
                        // A staggered grid reports one last position per span; the largest is
                        // used, and an empty array gives 0.
                        val arr = lm.findLastVisibleItemPositions(null)
                        arr.maxOrNull() ?: 0
                    }
                    else -> return
                }
                // For example, with 50 items a last visible position of 40 leaves 10 and triggers
                // loading, while 39 leaves 11 and does not.
                if (total > 0 && (total - lastVisible) <= 10) {
                    // Starts load-more with zero delay and duration, so the next page is requested
                    // at once.
                    srl.autoLoadMore(0, 0, 1.0f, false)
                }
            }
        })
    }

    /**
     * Only -1, -2 and -3 have names; every other code maps to ERROR_UNKNOWN.
     */
    private fun decodeErrorCode(errorCode: Int): String {
        when (errorCode) {
            -1 -> {
                return "ERROR_NO_NETWORK"
            }
            -2 -> {
                return "ERROR_NO_RESPONSE"
            }
            -3 -> {
                return "ERROR_SERVER_RESPONSE"
            }
            else -> {}
        }
        return "ERROR_UNKNOWN"
    }
}
