/*
 * Hosts a web page in a WebView and bridges it to native features. The page is loaded with the
 * user token appended when it is an app H5 address. JavaScript calls WebBridge.postMessage to
 * close the screen, navigate, record, play or upload audio. Native code answers by evaluating
 * named JavaScript functions through callJS or evaluateJavascript. Photo picking starts from the
 * page's file chooser or the bridge, and onActivityResult uploads the pick to OSS and answers any
 * pending chooser callback. Recording state is shared between bridge calls and onDestroy, which
 * stops any active recording or playback before destroying the WebView.
 */
package cn.lornenor.base.h5

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.R
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.databinding.ActivityH5Binding
import cn.lornenor.base.event.H5AuthRefreshEvent
import cn.lornenor.base.event.ShowNativeGameEvent
import cn.lornenor.base.manager.VoiceManager
import cn.lornenor.base.oss.OSSOperUtils
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.GlideEngine
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.widget.record.AudioChannel
import cn.lornenor.base.widget.record.AudioSampleRate
import cn.lornenor.base.widget.record.AudioSource
import cn.lornenor.base.widget.record.FileUtil
import cn.lornenor.base.widget.record.Util

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import omrecorder.AudioChunk
import omrecorder.OmRecorder
import omrecorder.PullTransport
import omrecorder.Recorder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired

/**
 * Routed screen whose title and url fields are marked for ARouter injection, while returnRoom,
 * isAd and gameName are plain public fields that only the navigating side can set.
 */
@Route(path = "/moduleBase/H5ActivityCopy")
class H5ActivityCopy : BaseVBActivity<ActivityH5Binding>(R.layout.activity_h5), PullTransport.OnAudioChunkPulledListener {
    /**
     * Shown on the toolbar at first and replaced by the page's own title once a page finishes with
     * a non-empty one.
     */
    @Autowired
    @JvmField
    var title: String? = null

    @JvmField
    var returnRoom: Boolean = false

    /**
     * Start address; initData may append a token parameter to it, and the
     * gotoMQLineServicePageHandler message replaces it with the customer service address.
     */
    @Autowired
    @JvmField
    var url: String? = null

    /**
     * When true, finish also routes to the main activity with SINGLE_TOP, so leaving this page
     * lands there instead of on whatever was below.
     */
    @JvmField
    var isAd: Boolean = false

    @JvmField
    var gameName: String? = null

    /**
     * The only permission checked, and only when the page asks to start recording.
     */
    private val permissions = Manifest.permission.RECORD_AUDIO
    private var voiceManager: VoiceManager? = null
    /**
     * Read by onDestroy to decide whether a recorder must still be stopped.
     */
    private var isRecording = false
    /**
     * Read by onDestroy to decide whether playback must still be stopped.
     */
    private var isPlayingRecord = false
    private var startTime: Long = 0
    private var recorder: Recorder? = null
    private var recordFilePath: String? = null
    /**
     * Written on the UI thread by the WebViewClient and read by getToken on the JavaScript bridge
     * thread, hence volatile.
     */
    @Volatile
    private var pageUrl: String? = null
    override fun finish() {
        if (isAd) {
            ARouter.getInstance().build("/moduleApp/MainActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation()
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 26 and 27 the orientation is left untouched, as the inline note explains; every
        // other version requests UNSPECIFIED before the base class runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            /**
             * 横屏或者横竖屏切换的主题不要用透明，否则会抛异常
             * 8.0设置屏幕方向
             */
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        super.onCreate(savedInstanceState)
        window.setFormat(PixelFormat.TRANSLUCENT)
        // Needed for onReload; paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        voiceManager = VoiceManager.getInstance()
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar)
        // A plain substring test on the whole url, so "hideNav=true" or "presentView" anywhere
        // hides the toolbar and gives the page a half-transparent background. Otherwise the window
        // gets the normal page background.
        if (url?.contains("hideNav=true") == true || url?.contains("presentView") == true) {
            mBinding.toolbar.visibility = View.GONE
            BarUtils.setStatusBarLightMode(this, true)
            mBinding.webView.setBackgroundColor(ContextCompat.getColor(this, R.color.half_transparent))
            mBinding.webView.setBackgroundResource(R.drawable.bg_half_transparent_page)
            mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            mBinding.toolbar.setTitle(title)
        } else {
            window.setBackgroundDrawableResource(R.drawable.bg_page)
            mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            mBinding.toolbar.setTitle(title)
        }
    }

    override fun initListener() {
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Dismisses the loading shown at the end of initData; it may run several times per
                // page, once for each progress step above 95.
                if (newProgress > 95) {
                    disLoading()
                }
            }

            // Returning true tells the WebView the app will deliver the result, so the stored
            // callback must later receive a value in onActivityResult for request code 188.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                mFilePathCallback = filePathCallback
                startChoosePhoto(1, 188)
                return true
            }
        }
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Tracks every navigation, so getToken answers for the page actually shown, not
                // for the start url.
                pageUrl = url
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (!TextUtils.isEmpty(view.title)) {
                    mBinding.toolbar.setTitle(view.title)
                }
                startTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Pending file chooser callback; each answer sets it back to null so it is answered once.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        val webSettings: WebSettings = mBinding.webView.getSettings()
        webSettings.setUseWideViewPort(true)
        webSettings.setMinimumFontSize(6)
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        //开启自适应
        webSettings.setLoadWithOverviewMode(true)
        //是否开启JavaScript
        webSettings.setJavaScriptEnabled(true)
        //JS调用原生
        mBinding.webView.addJavascriptInterface(WebBridge(), "bridge")
        webSettings.setBuiltInZoomControls(false)
        //是否支持缩放
        webSettings.setSupportZoom(false)
        webSettings.setDomStorageEnabled(true)
        webSettings.setBlockNetworkImage(false) //解决图片不显示
        /**
         * 允许加载http和https混合的页面
         */
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        /**
         * 设置滚动条
         */
        mBinding.webView.setHorizontalScrollBarEnabled(false)
        mBinding.webView.setVerticalScrollBarEnabled(true)

        mBinding.webView.requestFocus()
        // The token is added only for app H5 addresses without "token" in them. A url ending in
        // "/a" becomes "/a?token=T". One ending in "?x=1" gets "&" and becomes "?x=1&token=T". One
        // already ending in "?" only gets "token=T".
        if (url != null && ProtocolAddress.isAppH5(url) && !url!!.contains("token")) {
            if (url != null && !url!!.contains("?")) {
                url += "?"
            }
            if (url != null && !url!!.endsWith("?") && url != null && !url!!.endsWith("&")) {
                url += "&"
            }
            url += "token=${AppConfig.getToken()}"
        }

        // Set before loading so getToken already works before the first onPageStarted.
        pageUrl = url
        url?.let { mBinding.webView.loadUrl(it) }

        showLoading()
    }


    /**
     * 应用退到后台
     */
    override fun onStop() {
        super.onStop()
        // Lets the page react to the app going to the background; the page must define
        // applicationWillEnterBackground.
        mBinding.webView.evaluateJavascript("javascript:applicationWillEnterBackground()", null)

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // A failing stopRecording is caught so that destruction continues.
        if (isRecording) {
            isRecording = false
            try {
                recorder?.stopRecording()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            recorder = null
        }
        if (isPlayingRecord) {
            isPlayingRecord = false
            voiceManager?.stopPlay()
        }
        // Destroyed only after recording and playback are stopped, and after EventBus
        // unregistering so no reload event reaches a destroyed WebView.
        mBinding.webView.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Delivered on the main thread; clears the cache first so the reload fetches fresh content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReload(event: H5AuthRefreshEvent) {
        mBinding.webView.clearCache(true)
        mBinding.webView.reload()
    }

    /**
     * 上传录音
     *
     * @param file
     */
    fun uploadWavFile(file: File) {
        // Path type 1 is used here for audio, while uploadFile uses 0 for images. On success, the
        // full OSS URL is wrapped in RecordData JSON with success "true" and passed to the page's
        // recordDataHandler.
        showLoading()
        val fileUrl: String = OSSOperUtils.getPath(file, 1)
        OSSOperUtils.putObjectMethod(fileUrl, file.path, object : OSSOperUtils.OssCallback {
            override fun onSuccess() {
                if (isDestroyed) {
                    return
                }
                disLoading()
                val url = OSSOperUtils.getAliYunOSSURLFile() + fileUrl
                val gson = Gson().toJson(RecordData().apply {
                    this.file = url
                    success = "true"
                })
                recordDataHandler(gson)
            }

            override fun onFail(msg: String) {
                // The failure toast is shown even when the activity is already destroyed; only the
                // loading dismissal is skipped.
                CustomToast.show("上传失败，$msg")
                if (isDestroyed) {
                    return
                }
                disLoading()
            }
        })
    }


    /**
     * 停止播放录音
     */
    private fun stopPlayRecord() {
        isPlayingRecord = false
        // The page is told "endPlay" before playback actually stops.
        recordStatusHandler("endPlay")
        voiceManager?.stopPlay()
    }

    /**
     * 结束录音
     */
    private fun stopRecord() {
        // The page hears "end" before stopRecording runs. If stopping throws, it also hears
        // "failRecord" and the recorder reference is kept.
        try {
            isRecording = false
            recordStatusHandler("end")
            recorder?.stopRecording()
            recorder = null
        } catch (e: java.lang.Exception) {
            recordStatusHandler("failRecord")
            e.printStackTrace()
        }
    }

    /**
     * Posted to the UI thread because callers include the bridge thread, and WebView methods must
     * run on the UI thread.
     */
    private fun recordStatusHandler(recordStatus: String) {
        runOnUiThread {
            callJS("recordStatusHandler", recordStatus)
        }
    }

    private fun recordDataHandler(recordStatus: String) {
        runOnUiThread {
            callJS("recordDataHandler", recordStatus)
        }
    }

    inner class WebBridge {
        /**
         * JS需要的token
         */
        @JavascriptInterface
        fun getToken(): String? {
            // Hands the token only to app H5 pages, judged by the page currently loaded; other
            // sites get null.
            return if (ProtocolAddress.isAppH5(pageUrl)) AppConfig.getToken() else null
        }

        @JavascriptInterface
        fun pictureSelector() {
            startChoosePhoto(1, 188)
        }

        @JavascriptInterface
        fun postMessage(json: String) { //H5调用Android
            // Expects {"type": ..., "data": {...}}. getJSONObject throws when data is missing, so
            // any message without a data object is dropped by the catch below, even types that
            // ignore data.
            LogUtils.e(json)
            try {
                val jsonObject = JSONObject(json)
                val type: String = jsonObject.getString("type")
                val data: JSONObject = jsonObject.getJSONObject("data")
                when (type) {
                    "onCloseBtnClick" -> {
                        finish()
                    }
                    "cancellationAccountSuccessHandler" -> {
                        runOnUiThread {
                            BaseApp.getInstance().reLogin()
                            this@H5ActivityCopy.finish()
                        }
                    }
                    "newGame" -> {  //新的游戏
                        // Asks other listeners to open the native game with game_id and path, then
                        // closes this screen.
                        EventBus.getDefault().post(ShowNativeGameEvent(data.getString("game_id"), data.getString("path")))
                        this@H5ActivityCopy.finish()
                    }
                    "recordHandle" -> {
                        when (data.getString("recordStatus")) {
                            "upload" -> {
                                runOnUiThread {
                                    // Uploads the most recent recording; nothing happens if none
                                    // was made yet.
                                    recordFilePath?.let { uploadWavFile(File(it)) }
                                }
                            }
                            "start" -> {
                                // Without the microphone permission, the request is shown, the
                                // page gets "noMicPermissions", and the return leaves postMessage
                                // entirely.
                                if (!EasyPermissions.hasPermissions(this@H5ActivityCopy, permissions)) {
                                    EasyPermissions.requestPermissions(this@H5ActivityCopy, "请开启录音使用权限", 0x01, permissions)
                                    recordStatusHandler("noMicPermissions")
                                    return
                                }
                                // Any earlier recorder is stopped, ignoring errors. Each recording
                                // gets a new file named after the current millisecond. Capture is
                                // 48 kHz stereo from the microphone, with chunks reported to
                                // onAudioChunkPulled.
                                runCatching { recorder?.stopRecording() }
                                recordFilePath = FileUtil.getWavFileAbsolutePath(System.currentTimeMillis().toString() + ".wav")
                                recorder = OmRecorder.wav(PullTransport.Default(Util.getMic(AudioSource.MIC, AudioChannel.STEREO, AudioSampleRate.HZ_48000), this@H5ActivityCopy), File(recordFilePath))
                                isRecording = true
                                recorder?.startRecording()
                                recordStatusHandler("start")
                            }
                            "end" -> stopRecord()
                            "play" -> {
                                // Plays the last recorded file; the page hears "play" before
                                // playback starts.
                                isPlayingRecord = true
                                recordStatusHandler("play")
                                voiceManager?.startPlay(recordFilePath)
                            }
                            "endPlay" -> stopPlayRecord()
                            else -> {}
                        }
                    }
                    "onGotoLiveRoom" -> {  //进入房间
                        RouteUtils.joinRoom(data.getString("roomId"))
                    }
                    "gotoMQLineServicePageHandler" -> {
                        // The customer service address replaces url and is loaded on the UI
                        // thread, because WebView calls cannot run on the bridge thread.
                        url = ProtocolAddress.CUSTOMER_SERVICE
                        runOnUiThread {
                            url?.let { mBinding.webView.loadUrl(it) }
                        }
                    }
                    "gotoRealNameVCHandler" -> {
                        ARouter.getInstance().build("/moduleMe/AuthenticationActivity").navigation()
                    }
                    //用户反馈
                    "feedBackHandler" -> {
                        ARouter.getInstance().build("/moduleMe/FeedbackActivity")
                            .withBoolean("returnRoom", true)
                            .navigation()
                    }
                    else -> {}
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 调用JS的callback
     *
     * @param callback JS的callback方法名
     */
    private fun callJS(callback: String, status: String) {
        // An empty status calls the function with no arguments. Otherwise the status is passed as
        // a single-quoted string, so callJS("recordStatusHandler", "end") evaluates
        // recordStatusHandler('end').
        if (TextUtils.isEmpty(status)) {
            mBinding.webView.evaluateJavascript("javascript:$callback()", null)
        } else {
            mBinding.webView.evaluateJavascript("javascript:$callback('$status')", null)
        }
    }

    /**
     * 选择照片
     */
    private fun startChoosePhoto(mimeType: Int, requestCode: Int) {
        // Single selection with preview and no camera entry; the result returns through
        // onActivityResult with the given request code.
        val glideEngine = GlideEngine.createGlideEngine()
        PictureSelector.create(this@H5ActivityCopy)
            .openGallery(mimeType) //选择模式
            .setImageEngine(glideEngine) //设置图片加载引擎
            .setSelectionMode(1) //单选多选
            .isPreviewImage(true) //是否预览
            .isDisplayCamera(false) //是否显示相机
            .forResult(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188 is the request code both photo entry points pass to startChoosePhoto.
        if (requestCode == 188) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val select = PictureSelector.obtainSelectorList(data)
                if (select != null && select.isNotEmpty()) {
                    val localMedia: LocalMedia = select[0]
                    // A GIF over 5000000 bytes is rejected, and the chooser gets null so the page
                    // is released from waiting.
                    if (localMedia.mimeType == "image/gif" && localMedia.size > 5000000) {
                        CustomToast.show("图片太大了,需要小于10m")
                        mFilePathCallback?.onReceiveValue(null)
                        mFilePathCallback = null
                        return
                    }
                    val uploadImagePath: String
                    // Prefers the compressed copy when the selector produced one.
                    uploadImagePath = if (localMedia.isCompressed) {
                        localMedia.compressPath
                    } else {
                        localMedia.realPath
                    }
                    // Two things happen here: the upload later calls the page's uploadSuccess, and
                    // the chooser callback, if any, receives the local file URI right away.
                    uploadFile(File(uploadImagePath))
                    mFilePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(File(uploadImagePath))))
                    mFilePathCallback = null
                }
            } else {
                // A cancelled or empty result still answers the chooser with null, so the page is
                // not left waiting for a file.
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
            }
        }
    }

    /**
     * 上传图片
     *
     * @param file
     */
    fun uploadFile(file: File) {
        showLoading()
        // Path type 0 is used for images. On success, the page's uploadSuccess receives the full
        // OSS URL in double quotes, and the script result is logged.
        val fileUrl: String = OSSOperUtils.getPath(file, 0)
        OSSOperUtils.putObjectMethod(fileUrl, file.path, object : OSSOperUtils.OssCallback {
            override fun onSuccess() {
                if (isDestroyed) {
                    return
                }
                disLoading()
                val imgUrl = OSSOperUtils.getAliYunOSSURLFile() + fileUrl
                val javascript = "javascript:uploadSuccess(\"${imgUrl}\")"
                mBinding.webView.evaluateJavascript(javascript) {
                    LogUtils.e(it)
                }
            }

            override fun onFail(msg: String) {
                CustomToast.show("上传失败，$msg")
                if (isDestroyed) {
                    return
                }
                disLoading()
            }
        })
    }

    override fun onAudioChunkPulled(audioChunk: AudioChunk) {

    }
}
