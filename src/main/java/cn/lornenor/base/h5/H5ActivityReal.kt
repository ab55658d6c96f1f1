/*
 * Shows a web page for real-name and face verification inside a WebView and lets the page talk to
 * the app through a JavaScript object named "bridge". initView chooses the translucent or normal
 * page style from the URL, installs the clients and loads the page, while onPageStarted keeps
 * pageUrl current so the bridge only hands the login token to pages that ProtocolAddress.isAppH5
 * accepts. The camera permission flow runs requestCameraPermission, then
 * onRequestPermissionsResult, then either a settings dialog or an error toast, and finally one of
 * the chrome client's face verify entry points. Coming back from the settings page lands in
 * onActivityResult, which runs the permission check again.
 */
package cn.lornenor.base.h5

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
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

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired

/**
 * h5 获取token 认证
 */
@Route(path = "/moduleBase/H5ActivityReal")
class H5ActivityReal : BaseVBActivity<ActivityH5Binding>(R.layout.activity_h5) {
    /**
     * Marked for ARouter to fill from the "url" extra; initView checks it for style flags and
     * loads it.
     */
    @Autowired
    @JvmField
    var url: String? = null
    @Autowired
    @JvmField
    var title: String? = null
    /**
     * Not read or written anywhere in this class.
     */
    private var startTime: Long = 0
    /**
     * Read only by initView, so it must be set before initView runs to get the translucent style.
     */
    var isTransparent: Boolean = false

    /**
     * Holds the chrome client so the permission callbacks can start face verification on it; it
     * stays null until initView runs, and the !! calls depend on that.
     */
    private var webViewClient: H5FaceWebChromeClient? = null
    @Volatile
    private var pageUrl: String? = null

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // On API 26 and 27 the requested orientation is left as it is; on every other level it is
        // cleared before super.onCreate.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        super.onCreate(savedInstanceState)

        // Runs after super.onCreate so the window exists; the pixel format lets the
        // half-transparent backgrounds set in initView show through.
        window.setFormat(PixelFormat.TRANSLUCENT)
    }


    override fun initView() {
        super.initView()

        // Registered before loadUrl so the first page load can already call window.bridge.
        mBinding.webView.addJavascriptInterface(WebBridge(), "bridge")

        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar)
        // For example, a url such as ".../page?hideNav=true" or one containing "presentView" takes
        // the translucent branch; any other url gets the opaque bg_page window background.
        if (url?.contains("hideNav=true") == true || url?.contains("presentView") == true || isTransparent) {
            mBinding.toolbar.visibility = View.VISIBLE
            BarUtils.setStatusBarLightMode(this, true)
            ContextCompat.getColor(this, R.color.half_transparent)
            mBinding.webView.setBackgroundColor(ContextCompat.getColor(this, R.color.half_transparent))
            // This drawable replaces the colour set on the line before as the WebView's
            // background.
            mBinding.webView.setBackgroundResource(R.drawable.bg_half_transparent_page)
        } else {
            window.setBackgroundDrawableResource(R.drawable.bg_page)
        }

        mBinding.toolbar.title = "实名认证"

        mBinding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                view.url
                // Returning the default result lets the WebView load each link itself, so no
                // navigation leaves the page.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Tracks every new page, including links followed inside the WebView, so getToken
                // checks the page that is loading now rather than the first url.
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
                // The default handler cancels the load, so pages with certificate errors do not
                // open.
                super.onReceivedSslError(view, handler, error)
            }
        })

        webViewClient = H5FaceWebChromeClient(this)

        mBinding.webView.setWebChromeClient(webViewClient)

        // Lets WBH5FaceVerifySDK apply its settings to the WebView before the first load.
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(mBinding.webView, applicationContext)

        // Set before loading so getToken has a URL to check even before onPageStarted fires; a
        // null url is loaded as the text "null".
        pageUrl = url
        mBinding.webView.loadUrl(url.toString())
    }

    override fun onDestroy() {
        mBinding.webView.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish() // 销毁实例对象
    }

    /**
     * Request codes for both permission prompts and the settings screen, so each callback knows
     * which verify mode to resume.
     */
    private val PERMISSION_QUEST_TRTC_CAMERA_VERIFY = 12 //TRTC人脸
    private val PERMISSION_QUEST_OLD_CAMERA_VERIFY = 11 //旧版人脸
    private fun checkSdkPermission(permission: String): Int {
        return ContextCompat.checkSelfPermission(this, permission)
    }

    var dialog: AlertDialog? = null
    private var belowApi21 = false
    /**
     * Both rationale branches make the same request; only trtc picks the code. belowAndroid21 is
     * stored so the old-mode path can pass it on after the asynchronous result. If the camera is
     * already granted, verification starts at once.
     */
    fun requestCameraPermission(trtc: Boolean, belowAndroid21: Boolean) {
        belowApi21 = belowAndroid21
        if (checkSdkPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) { //提醒再次申请（警告用户之前选择了拒绝授权）
                if (trtc) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        PERMISSION_QUEST_TRTC_CAMERA_VERIFY
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        PERMISSION_QUEST_OLD_CAMERA_VERIFY
                    )
                }
            } else {
                if (trtc) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        PERMISSION_QUEST_TRTC_CAMERA_VERIFY
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        PERMISSION_QUEST_OLD_CAMERA_VERIFY
                    )
                }
            }
        } else {
            if (trtc) {
                webViewClient!!.enterTrtcFaceVerify()
            } else {
                webViewClient!!.enterOldModeFaceVerify(belowAndroid21)
            }
        }
    }

    private fun openAppDetail(requestCode: Int) {
        showWarningDialog(requestCode)
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must choose. Confirm opens
     * app settings with the same request code, and cancel drops the SDK's pending face result
     * callback. The dialog field is assigned when show() returns, before any button can be
     * clicked.
     */
    private fun showWarningDialog(requestCode: Int) {
        dialog = AlertDialog.Builder(this)
            .setTitle("权限申请提示").setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！")
            .setPositiveButton("确定",
                object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        if (dialog != null) {
                            if (dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                        }
                        dialog = null
                        enterSettingActivity(requestCode)
                    }
                })
            .setNegativeButton("取消",
                object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, which: Int) {
                        if (dialog != null) {
                            if (dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                        }
                        dialog = null
                        //移除刷脸结果回调
                        WBH5FaceVerifySDK.getInstance().resetReceive()
                    }
                })
            .setCancelable(false)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 17 carries the face verify result and is handed straight to the SDK.
        if (requestCode == 17) {
            //刷脸结果，拿到data直接调用
            WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(
                requestCode,
                resultCode,
                data
            )
        } else if (requestCode == PERMISSION_QUEST_TRTC_CAMERA_VERIFY) {
            requestCameraPermission(
                true,
                belowApi21
            )
        } else if (requestCode == PERMISSION_QUEST_OLD_CAMERA_VERIFY) {
            requestCameraPermission(
                false,
                belowApi21
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_QUEST_TRTC_CAMERA_VERIFY) {
            // An empty result array means the request was interrupted, and nothing happens.
            if (grantResults.size > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    webViewClient!!.enterTrtcFaceVerify()
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                ) { //权限没有授权， 需要到系统设置当中去打开权限
                    openAppDetail(PERMISSION_QUEST_TRTC_CAMERA_VERIFY)
                } else {
                    askPermissionError()
                }
            }
        } else if (requestCode == PERMISSION_QUEST_OLD_CAMERA_VERIFY) {
            // Unlike the TRTC branch, any result other than granted is treated as a denial here,
            // and a toast is shown before the dialog.
            if (grantResults.size > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    webViewClient!!.enterOldModeFaceVerify(belowApi21)
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                ) { //权限没有授权， 需要到系统设置当中去打开权限
                    Toast.makeText(
                        this,
                        "请前往设置->应用->权限中打开相机权限，否则功能无法正常运行",
                        Toast.LENGTH_LONG
                    ).show()
                    openAppDetail(PERMISSION_QUEST_OLD_CAMERA_VERIFY)
                } else {
                    askPermissionError()
                }
            }
        }
    }

    /**
     * 跳转到系统设置页面手动打开权限
     */
    private fun enterSettingActivity(requestCode: Int) {
        val uri = Uri.fromParts("package", applicationContext.packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        // Starts the settings screen only if some activity can handle it; otherwise nothing opens
        // and the pending face callback is kept.
        if (packageManager.resolveActivity(intent, 0) != null) {
            startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Ends a denied attempt: shows a toast and drops the SDK's face result callback so a stale
     * result is not delivered.
     */
    private fun askPermissionError() {
        Toast.makeText(this, "用户拒绝了权限,5秒后按钮可再点击", Toast.LENGTH_SHORT).show()
        //移除刷脸结果回调
        WBH5FaceVerifySDK.getInstance().resetReceive()
    }

    /**
     * Exposed to page scripts as "bridge"; its methods run on the WebView's JavaScript thread, not
     * the UI thread.
     */
    inner class WebBridge {
        @JavascriptInterface
        fun getToken(): String? {
            // The token goes only to a page whose current URL ProtocolAddress.isAppH5 accepts; any
            // other page gets null.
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
                        // Re-login and finish are posted to the UI thread so they run in order
                        // there.
                        runOnUiThread {
                            BaseApp.getInstance().reLogin()
                            finish()
                        }
                    }

                    "gotoMQLineServicePageHandler" -> {//客服跳转
                        ARouter.getInstance().build("/moduleBase/H5ActivityCopy")
                            .withString("url", ProtocolAddress.CUSTOMER_SERVICE)
                            .navigation()
                    }

                    "onUserCenterBtnClick" -> {
                        // 跳转到个人中心
                        val userId =
                            data.getString("userId")
                        RouteUtils.route2PersonalPage(userId)
                    }

                    "onCloseBtnClick" -> {
                        // 关闭
                        finish()
                    }

                    "onGotoLiveRoom" -> {
                        // 跳转房间
                        val roomId =
                            data.getString("roomId")
                        RouteUtils.joinRoom(roomId)
                    }

                    "gotoRealNameVCHandler" -> {
                        // 跳转实名认证
                        ARouter.getInstance().build("/moduleMe/AuthenticationActivity")
                            .navigation()
                    }

                    "newGame" -> {
                        val gameId =
                            data.getString("game_id")
                        val uri =
                            data.getString("path")
                        // The game id and path travel by EventBus, and this screen closes so the
                        // native game can take over.
                        EventBus.getDefault().post(ShowNativeGameEvent(gameId, uri))
                        finish()
                    }

                    "feedBackHandler" -> {
                        // 意见反馈
                        ARouter.getInstance().build("/moduleMe/FeedbackActivity")
                            .withBoolean("returnRoom", true).navigation()
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                // Bad JSON, a missing field or a failed action in any branch is logged here and
                // never reaches the page.
                e.printStackTrace()
            }
        }
    }
}
