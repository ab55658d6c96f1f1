/*
 * Hosts a WebView page for face verification: it loads the routed url, cancels any load that hits
 * an SSL error, and exposes a JavaScript object named "bridge" that can return the login token or
 * trigger app navigation. requestCameraPermission either starts verification at once on the
 * H5FaceWebChromeClientLogin instance or asks for CAMERA with one of two request codes that record
 * the SDK mode. The answer comes back through onRequestPermissionsResult. After a permanent
 * denial, a dialog sends the user to app settings, and returning from there re-runs
 * requestCameraPermission through onActivityResult, using the stored belowApi21 flag. pageUrl is
 * written by WebView callbacks and read by the bridge, so the two share it.
 */
package cn.lornenor.base.h5

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.R
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.databinding.ActivityH5Binding
import cn.lornenor.base.event.ShowNativeGameEvent
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.RouteUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = "/moduleBase/H5ActivityRealLogin")
class H5ActivityRealLogin : BaseVBActivity<ActivityH5Binding>(R.layout.activity_h5) {
    @Autowired
    @JvmField
    var title: String? = null
    /**
     * Page to load. If it contains "hideNav=true" or "presentView", initView uses the translucent
     * style. It is loaded as url.toString(), so a null value becomes the text "null".
     */
    @Autowired
    @JvmField
    var url: String? = null
    @JvmField
    var isTransparent: Boolean = false
    /**
     * Created in initView and also installed as the WebView's chrome client. The permission paths
     * call it with !!, so they rely on initView having run first.
     */
    private var webViewClient: H5FaceWebChromeClientLogin? = null
    @Volatile
    private var pageUrl: String? = null
    /**
     * These codes serve both the runtime permission request and the settings screen opened with
     * startActivityForResult, so both callbacks route on them.
     */
    private val PERMISSION_QUEST_TRTC_CAMERA_VERIFY = 12
    private val PERMISSION_QUEST_OLD_CAMERA_VERIFY = 11

    var dialog: AlertDialog? = null
    /**
     * Holds the caller's flag across the permission or settings round trip, because the result
     * callbacks don't receive it.
     */
    private var belowApi21 = false
    private var startTime: Long = 0

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 8.0/8.1 不设置屏幕方向
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            this.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        super.onCreate(savedInstanceState)
        // A translucent pixel format lets the half-transparent backgrounds set in initView show
        // what lies beneath the window.
        window.setFormat(PixelFormat.TRANSLUCENT)
    }

    override fun initView() {
        super.initView()
        // Registered before loadUrl, so page scripts can reach window.bridge from the first load.
        mBinding.webView.addJavascriptInterface(WebBridge(), "bridge")

        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar)
        // The translucent branch runs when either marker appears in the url or isTransparent is
        // true. In every other case the window gets the opaque page background.
        if ((url != null && url!!.contains("hideNav=true")) || (url != null && url!!.contains("presentView")) || (isTransparent)) {
            mBinding.toolbar.visibility = View.VISIBLE
            //设置状态栏为白色 深色模式
            BarUtils.setStatusBarLightMode(this, true)
            mBinding.webView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.half_transparent
                )
            )
            mBinding.webView.setBackgroundResource(R.drawable.bg_half_transparent_page)
        } else {
            window.setBackgroundDrawableResource(R.drawable.bg_page)
        }
        mBinding.toolbar.title = "人脸识别"

        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = view.url;
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Updated at every page start, including redirects, so getToken checks the page
                // that is currently loading rather than the url first routed here.
                pageUrl = url
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Any SSL error cancels the load instead of proceeding, so a page with a
                // certificate problem never renders.
                handler.cancel()
            }
        }
        //H5浏览器客户端
        webViewClient = H5FaceWebChromeClientLogin(this)
        mBinding.webView.webChromeClient = webViewClient

        // The SDK configures the WebView's settings after both clients are installed and before
        // the first loadUrl.
        WBH5FaceVerifySDK.getInstance()
            .setWebViewSettings(mBinding.webView, getApplicationContext())

        // Seeded before loading, so a bridge call made before onPageStarted fires is still checked
        // against the routed url.
        pageUrl = url
        mBinding.webView.loadUrl(url.toString())

    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy tears down the activity.
        mBinding.webView.destroy()
        super.onDestroy()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * 核查权限
     * @param requestTag 权限名
     */
    private fun checkSdkPermission(requestTag: String): Int {
        return ContextCompat.checkSelfPermission(this, requestTag)
    }

    /**
     * 核查相机权限
     * @param isTRTC 是否是刷脸SDK模式
     * @param isBelowApi21 是否是小于API21版本，直接打开WebView
     */
    fun requestCameraPermission(isTRTC: Boolean, isBelowApi21: Boolean) {
        belowApi21 = isBelowApi21
        val video_perm_state = checkSdkPermission(Manifest.permission.CAMERA)
        if (video_perm_state != PackageManager.PERMISSION_GRANTED) {
            // Both rationale branches make the same request. isTRTC only picks the request code,
            // which tells onRequestPermissionsResult which verification mode to enter once the
            // user answers.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                if (isTRTC) {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.CAMERA),
                        PERMISSION_QUEST_TRTC_CAMERA_VERIFY
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.CAMERA),
                        PERMISSION_QUEST_OLD_CAMERA_VERIFY
                    )
                }
            } else {
                if (isTRTC) {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.CAMERA),
                        PERMISSION_QUEST_TRTC_CAMERA_VERIFY
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.CAMERA),
                        PERMISSION_QUEST_OLD_CAMERA_VERIFY
                    )
                }
            }
        } else {
            // 拥有权限，进入刷脸
            if (isTRTC) {
                // Permission is already held, so verification starts without any request.
                webViewClient!!.enterTrtcFaceVerify()
            } else {
                webViewClient!!.enterOldModeFaceVerify(belowApi21)
            }
        }
    }

    private fun openAppDetail(requestCode: Int) {
        showWarningDialog(requestCode)
    }

    private fun showWarningDialog(requestCode: Int) {
        // The dialog can't be dismissed by tapping outside it. Confirm opens app settings with
        // requestCode so the return reaches onActivityResult. Cancel resets the SDK's receive
        // state so the page can ask again.
        dialog = AlertDialog.Builder(this)
            .setTitle("权限申请提示")
            .setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！")
            .setPositiveButton("确定") { _, _ ->
                if (dialog != null) {
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }
                // Cleared so a later showWarningDialog starts from null and the other button's
                // check skips an already dismissed dialog.
                dialog = null
                enterSettingActivity(requestCode)
            }
            .setNegativeButton("取消") { _, _ ->
                if (dialog != null) {
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }
                dialog = null
                WBH5FaceVerifySDK.getInstance().resetReceive()
            }
            .setCancelable(false)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 17 is passed on to the SDK's receiver. The two permission codes come back from the
        // settings screen and re-run the check: with permission now granted, verification starts;
        // if not, CAMERA is requested again.
        if (requestCode == 17) {
            /**
             * 接收刷脸SDK中途退出的结果回调
             *
             * @param requestCode   -- 请求码
             * @param resultCode    -- 结果码，刷脸SDK跳到第三方应用设置界面，该值默认为0
             * @param data          -- 第三方应用的上下文
             */
            WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(
                requestCode,
                resultCode, data
            )
        } else if (requestCode == PERMISSION_QUEST_TRTC_CAMERA_VERIFY) {
            requestCameraPermission(true, belowApi21)
        } else if (requestCode == PERMISSION_QUEST_OLD_CAMERA_VERIFY) {
            requestCameraPermission(false, belowApi21)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty grantResults array, as for an interrupted request, falls through both branches
        // and does nothing.
        if (requestCode == PERMISSION_QUEST_TRTC_CAMERA_VERIFY) {
            // 新版刷脸SDK表情视频录制相机权限
            if (grantResults.size > 0) {
                val cameraResult = grantResults[0]
                val cameraGranted = cameraResult == PackageManager.PERMISSION_GRANTED
                if (cameraGranted) {
                    // 用户同意了权限，进入新版刷脸SDK
                    webViewClient!!.enterTrtcFaceVerify()
                } else {
                    var shouldRationale: Boolean? = ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                    // Once a denial is recorded, a false rationale result means the system will no
                    // longer show the prompt, so only app settings can grant the permission and
                    // the warning dialog leads there. Otherwise the user is told and the SDK state
                    // is reset.
                    if ((!shouldRationale!! && cameraResult == PackageManager.PERMISSION_DENIED)) {
                        this.openAppDetail(PERMISSION_QUEST_TRTC_CAMERA_VERIFY)
                    } else {
                        this.askPermissionError()
                    }
                }
            }
        } else if (requestCode == PERMISSION_QUEST_OLD_CAMERA_VERIFY) {
            if (grantResults.size > 0) {
                val cameraResult = grantResults[0]
                val cameraGranted = cameraResult == PackageManager.PERMISSION_GRANTED
                if (cameraGranted) {
                    // 用户同意了权限，进入旧版刷脸SDK
                    webViewClient!!.enterOldModeFaceVerify(belowApi21)
                } else {
                    var shouldRationale: Boolean? = ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                    if (!shouldRationale!!) {
                        // Unlike the TRTC branch, the old mode shows a toast as well as the
                        // settings dialog.
                        Toast.makeText(
                            this,
                            "请前往设置->应用->权限中打开相机权限，否则功能无法正常运行",
                            Toast.LENGTH_LONG
                        ).show()
                        this.openAppDetail(PERMISSION_QUEST_OLD_CAMERA_VERIFY)
                    } else {
                        this.askPermissionError()
                    }
                }
            }
        }
    }

    private fun enterSettingActivity(requestCode: Int) {
        // Builds a "package:" URI for this app so the settings screen opens on its own details
        // page.
        val uri: Uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null)
        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        // If no activity resolves the intent, nothing is launched and the SDK's receive state is
        // left as it was.
        if (getPackageManager().resolveActivity(intent, 0) != null) {
            startActivityForResult(intent, requestCode) // 跳转到应用设置界面

        }
    }

    private fun askPermissionError() {
        Toast.makeText(this, "用户拒绝了权限,5秒后按钮可再点击", Toast.LENGTH_SHORT).show()
        // Resetting the SDK's receive state lets the H5 page start another verification attempt.
        WBH5FaceVerifySDK.getInstance().resetReceive()
    }

    inner class WebBridge {
        @JavascriptInterface
        fun getToken(): String? {
            // The token is handed only to pages that ProtocolAddress.isAppH5 accepts for the
            // current pageUrl. Any other page gets null.
            return if (ProtocolAddress.isAppH5(pageUrl)) AppConfig.getToken() else null
        }

        @JavascriptInterface
        fun postMessage(json: String) {
            LogUtils.e(json)
            try {
                val jsonObject = JSONObject(json)
                val type = jsonObject.getString("type")
                val data = jsonObject.getJSONObject("data")
                when (type) {
                    "cancellationAccountSuccessHandler" -> {
                        // reLogin and finish are posted together to the UI thread, so finish runs
                        // after reLogin.
                        runOnUiThread {
                            BaseApp.getInstance().reLogin()
                            finish()
                        }

                    }

                    "newGame" -> {
                        EventBus.getDefault()
                            .post(
                                ShowNativeGameEvent(
                                    data.getString("game_id"),
                                    data.getString("path")
                                )
                            )
                        this@H5ActivityRealLogin.finish()
                    }

                    "onSuccessBtnClick" -> {
                        // Observers of the "face_login_tag" key receive true, and then this page
                        // closes.
                        LiveEventBus.get(
                            "face_login_tag",
                            Boolean::class.java
                        ).post(true)
                        finish()
                    }

                    "gotoRealNameVCHandler" -> {//跳转到认证页面
                        ARouter.getInstance().build("/moduleMe/AuthenticationActivity").navigation()
                    }

                    "gotoMQLineServicePageHandler" -> {//跳转客服
                        ARouter.getInstance().build("/moduleBase/H5ActivityCopy")
                            .withString("url", ProtocolAddress.CUSTOMER_SERVICE)
                            .navigation()
                    }

                    "onCloseBtnClick" -> {
                        finish()
                    }

                    "onGotoLiveRoom" -> {
                        // A missing "roomId" throws inside the try, and no navigation happens.
                        RouteUtils.joinRoom(data.getString("roomId"))
                    }

                    "onUserCenterBtnClick" -> {
                        RouteUtils.route2PersonalPage(data.getString("userId"))
                    }

                    "feedBackHandler" -> {
                        ARouter.getInstance()
                            .build("/moduleMe/FeedbackActivity")
                            .withBoolean("returnRoom",true)
                            .navigation()
                    }
                }
            } catch (e: Exception) {
                // Any parse or handler failure is only printed, and the page is not told about it.
                e.printStackTrace()
            }
        }
    }

}
