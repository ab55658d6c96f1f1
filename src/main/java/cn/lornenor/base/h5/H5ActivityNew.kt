/*
 * Hosts an H5 page in a WebView and connects it to native features through a JavaScript object
 * named "bridge". Route arguments are injected into the annotated fields; initData uses them to
 * add the login token to app pages and load the URL, and initView uses them to choose between a
 * titled toolbar and a half-transparent, toolbar-less look. The page sends commands as JSON to
 * WebBridge.postMessage, which starts or stops recording, playback and upload, opens native
 * screens, shows dialogs or closes the activity. Results go back to the page as evaluateJavascript
 * calls such as recordStatusHandler, recordDataHandler and uploadSuccess. The recorder,
 * recordFilePath, mFilePathCallback and pageUrl are shared between the bridge, the web clients and
 * the activity callbacks.
 */
package cn.lornenor.base.h5

import android.Manifest
import android.annotation.SuppressLint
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

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.R
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.databinding.ActivityH5Binding
import cn.lornenor.base.event.H5AuthRefreshEvent
import cn.lornenor.base.event.ShowNativeGameEvent
import cn.lornenor.base.manager.VoiceManager
import cn.lornenor.base.net.State
import cn.lornenor.base.oss.OSSOperUtils
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.GlideEngine
import cn.lornenor.base.utils.PermissionUtil
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.viewmodel.AppViewModel
import cn.lornenor.base.widget.record.AudioChannel
import cn.lornenor.base.widget.record.AudioSampleRate
import cn.lornenor.base.widget.record.AudioSource
import cn.lornenor.base.widget.record.FileUtil
import cn.lornenor.base.widget.record.Util

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

import java.io.File

import omrecorder.AudioChunk
import omrecorder.OmRecorder
import omrecorder.PullTransport
import omrecorder.Recorder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 新的Web容器
 */
@Route(path = "/moduleBase/H5Activity")
class H5ActivityNew :
    BaseVBActivity<ActivityH5Binding>(R.layout.activity_h5),
    PullTransport.OnAudioChunkPulledListener {

    @Autowired
    @JvmField
    var gameName: String? = null

    @Autowired(name = "returnRoom")
    @JvmField
    var returnRoom = false

    /**
     * When true, finish first routes to the main activity, so closing this page returns there.
     */
    @Autowired
    @JvmField
    var isAd = false

    /**
     * Start URL from the route; initData may append a token query before loading it.
     */
    @Autowired
    @JvmField
    var url: String? = null

    @Autowired
    @JvmField
    var title: String? = null

    /**
     * When true, initView uses the toolbar-less, half-transparent layout even if the URL lacks the
     * hideNav or presentView markers.
     */
    @Autowired
    @JvmField
    var isTransparent = false

    private val viewModel: AppViewModel by viewModels()

    internal var recorder: Recorder? = null
    /**
     * File-chooser callback that the WebView hands over in onShowFileChooser; it must be answered
     * once, with a Uri array or null, and is then cleared so it is not answered twice.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Path of the latest WAV file; the "play" and "upload" commands read it, and it is replaced
     * each time a recording starts.
     */
    internal var recordFilePath: String? = null
    private var voiceManager: VoiceManager? = null

    private val permissions = Manifest.permission.RECORD_AUDIO
    private var startTime: Long = 0

    internal var isRecording = false
    private var isPlayingRecord = false
    /**
     * Volatile because onPageStarted writes it on the main thread while getToken reads it on the
     * WebView's JavaScript bridge thread.
     */
    @Volatile
    private var pageUrl: String? = null


    /**
     * For ad pages, brings the main activity forward with SINGLE_TOP before this activity closes.
     */
    override fun finish() {
        if (isAd) {
            ARouter.getInstance().build("/moduleApp/MainActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API levels 26 and 27 the requested orientation is left as it is; on all others it is
        // reset to unspecified before the base onCreate runs.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        super.onCreate(savedInstanceState)
        window.setFormat(PixelFormat.TRANSLUCENT)
        // Registration is paired with the unregister call in onDestroy; onReload relies on it.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        voiceManager = VoiceManager.getInstance()
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar)
        // Three conditions pick the plain page layout: the URL has neither "hideNav=true" nor
        // "presentView", and isTransparent is false. A null url passes the first two checks, so it
        // gets the plain layout unless isTransparent is set.
        if (url?.contains("hideNav=true") != true && url?.contains("presentView") != true && !isTransparent) {
            window.setBackgroundDrawableResource(R.drawable.bg_page)
            mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            mBinding.toolbar.title = title
        } else {
            // Overlay mode: the toolbar is hidden, the status bar uses dark icons and the WebView
            // gets a half-transparent background so the screen behind shows through.
            mBinding.toolbar.visibility = View.GONE
            BarUtils.setStatusBarLightMode(this, true)
            ContextCompat.getColor(this@H5ActivityNew, R.color.half_transparent)
            mBinding.webView.setBackgroundColor(
                ContextCompat.getColor(
                    this@H5ActivityNew,
                    R.color.half_transparent
                )
            )
            mBinding.webView.setBackgroundResource(R.drawable.bg_half_transparent_page)
            mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            mBinding.toolbar.title = title
        }
    }

    override fun initListener() {
        // Runs only while the lifecycle is at least CREATED. A Success state opens the real-name
        // login H5 page with the URL from the response, and every other state is ignored.
        lifecycleScope.launchWhenCreated {
            viewModel.faceOpenResp.collect { it ->
                when (it) {
                    is State.Success -> ARouter.getInstance()
                        .build("/moduleBase/H5ActivityRealLogin")
                        .withString("url", it.data?.url)
                        .navigation()
                    else -> {}
                }
            }
        }

        mBinding.webView.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Hides the loading indicator that initData shows, once progress passes 95
                    // rather than waiting for exactly 100.
                    if (newProgress > 95) {
                        disLoading()
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Returning true tells the WebView the app will answer the callback later;
                    // onActivityResult answers it with the picked file or with null.
                    mFilePathCallback = filePathCallback
                    startChoosePhoto(SelectMimeType.ofImage(), PictureConfig.CHOOSE_REQUEST)
                    return true
                }
            }


            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Keeps pageUrl in step with redirects and in-page navigation, so getToken
                    // checks the page actually shown rather than the start URL.
                    pageUrl = url
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    startTime = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     *  交互对象命名为bridge
     */
    @SuppressLint("JavascriptInterface")
    override fun initData() {
        // JavaScript must be enabled before the bridge object is added and the page is loaded, or
        // the page cannot call bridge methods.
        mBinding.webView.settings.apply {
            mediaPlaybackRequiresUserGesture = false
            useWideViewPort = true
            setMinimumFontSize(6)
            cacheMode = WebSettings.LOAD_DEFAULT
            setLoadWithOverviewMode(true)
            javaScriptEnabled = true
        }
        mBinding.webView.addJavascriptInterface(
            WebBridge(),
            "bridge"
        )
        mBinding.webView.settings.apply {
            builtInZoomControls = false
            setSupportZoom(false)
            domStorageEnabled = true
            blockNetworkImage = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        mBinding.webView.apply {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = true
            requestFocus()
        }
        // Appends the token only to app H5 URLs that do not already contain "token". For example
        // "a/page" becomes "a/page?token=T", and "a/page?x=1" becomes "a/page?x=1&token=T". A null
        // url fails the check and is left alone.
        if (ProtocolAddress.isAppH5(url) && url?.contains("token") == false) {
            if (url?.contains("?") != true)
                url += "?"
            if (url?.endsWith("?") != true && url?.endsWith("&") != true)
                url += "&"
            url += "token=${AppConfig.getToken()}"
        }

        // pageUrl is set before loading so getToken works even before onPageStarted fires.
        url?.let {
            pageUrl = it
            mBinding.webView.loadUrl(it)
        }
        showLoading()
    }

    override fun onStop() {
        super.onStop()
        // Tells the page that the app is going to the background; the result of the script is not
        // read.
        mBinding.webView.evaluateJavascript(
            "javascript:applicationWillEnterBackground()", null
        )
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Any recording still running is stopped and reported to the page before the WebView is
        // destroyed, because stopRecord still calls into the page.
        if (recorder != null) stopRecord()
        mBinding.webView.destroy()
        super.onDestroy()
    }


    override fun onBackPressed() {
        // Back first walks the WebView history and only closes the activity when there is no
        // earlier page.
        if (mBinding.webView.canGoBack())
            mBinding.webView.goBack()
        else
            super.onBackPressed()
    }

    /**
     * Passing true to clearCache also clears disk-cached files, so the reload fetches the page
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReload(event: H5AuthRefreshEvent) {
        mBinding.webView.clearCache(true)
        mBinding.webView.reload()
    }

    /**
     * JS CALLS
     */
    private fun stopPlayRecord() {
        // The page is told "endPlay" before playback actually stops.
        isPlayingRecord = false
        recordStatusHandler("endPlay")
        voiceManager?.stopPlay()
    }

    /**
     * Resets the flag and reports "end" before stopping the recorder. If stopRecording throws, the
     * page also gets "failRecord" after the earlier "end".
     */
    private fun stopRecord() {
        try {
            isRecording = false
            recordStatusHandler("end")
            recorder?.stopRecording();
            recorder = null;
        } catch (e: Exception) {
            recordStatusHandler("failRecord")
            e.printStackTrace()
        }
    }

    /**
     * Uploads a finished recording and, on success, sends the page a Gson JSON object with the
     * full remote URL in file and success set to "true" through recordDataHandler. The 1 passed to
     * getPath differs from the 0 used in uploadFile.
     */
    fun uploadWavFile(file: File) {
        showLoading()
        val mineType = 1
        val path = OSSOperUtils.getPath(file, mineType)
        OSSOperUtils.putObjectMethod(path, file.path, object : OSSOperUtils.OssCallback {
            override fun onSuccess() {
                // The callback may arrive after the activity is gone, so no UI or WebView work is
                // done then.
                if (isDestroyed) return
                disLoading()
                val message = OSSOperUtils.getAliYunOSSURLFile() + path
                val gson = Gson()
                val recordData = RecordData()
                recordData.file = message
                recordData.success = "true"
                val result = gson.toJson(recordData)
                recordDataHandler(result)
            }

            override fun onFail(message: String) {
                // The failure toast is shown even if the activity is already destroyed; only the
                // loading indicator is skipped.
                CustomToast.show("上传失败，$message")
                if (isDestroyed) return
                disLoading()
            }
        })
    }

    /**
     * Uploads a picked image and passes its full remote URL to the page's uploadSuccess function.
     * The result of the script is only logged.
     */
    fun uploadFile(file: File) {
        showLoading()
        val mineType = 0
        val path = OSSOperUtils.getPath(file, mineType)
        OSSOperUtils.putObjectMethod(path, file.path, object : OSSOperUtils.OssCallback {
            override fun onSuccess() {
                if (isDestroyed) return
                disLoading()
                val message = OSSOperUtils.getAliYunOSSURLFile() + path
                val callback = "javascript:uploadSuccess(\"$message\")"
                mBinding.webView.evaluateJavascript(
                    callback
                ) { value -> LogUtils.e(value) }
            }

            override fun onFail(message: String) {
                CustomToast.show("上传失败，$message")
                if (isDestroyed) return

                disLoading()
            }
        })
    }

    /**
     * Both handlers post to the UI thread because the bridge methods and the upload callbacks may
     * run on other threads, while WebView calls need the main thread.
     */
    internal fun recordStatusHandler(recordStatus: String) {
        this@H5ActivityNew.runOnUiThread { callJS("recordStatusHandler", recordStatus) }
    }

    private fun recordDataHandler(recordStatus: String) {
        this@H5ActivityNew.runOnUiThread { callJS("recordDataHandler", recordStatus) }
    }

    /**
     * A null or empty status calls the function with no argument; otherwise the status is passed
     * as a single-quoted string. For example callJS("recordStatusHandler", "end") runs
     * recordStatusHandler('end').
     */
    private fun callJS(callback: String, status: String?) {
        if (TextUtils.isEmpty(status)) {
            mBinding.webView.evaluateJavascript(
                "javascript:$callback()", null
            )
        } else {
            mBinding.webView.evaluateJavascript(
                "javascript:$callback('$status')", null
            )
        }
    }

    /**
     * Opens the gallery for one item with preview on and the camera tile hidden; the result
     * returns to onActivityResult with the given request code.
     */
    private fun startChoosePhoto(
        mineType: Int,
        requestCode: Int
    ) {
        val imageEngine = GlideEngine.createGlideEngine()
        PictureSelector.create(this@H5ActivityNew)
            .openGallery(mineType)
            .setImageEngine(imageEngine)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .forResult(requestCode)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the image-picker request is handled here. The file-chooser callback is always
        // answered, with null when the pick is cancelled, fails or hits the GIF size limit, so the
        // page is not left waiting.
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                if (resultCode == RESULT_OK && data != null) {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    if (!selectList.isNullOrEmpty()) {
                        val result =
                            selectList[0]
                        // GIFs over 5,000,000 bytes are rejected before any upload; other image
                        // types have no size check here.
                        if (result.mimeType == "image/gif" && result.size > 5000000) {
                            CustomToast.show("图片太大了,需要小于10m")
                            mFilePathCallback?.onReceiveValue(null)
                            mFilePathCallback = null
                            return
                        }
                        // Uses the compressed file when the picker produced one, otherwise the
                        // original path. The same file is both uploaded and given to the
                        // file-chooser callback.
                        val path = if (result.isCompressed) result.compressPath else result.realPath
                        uploadFile(File(path))
                        mFilePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(File(path))))
                        mFilePathCallback = null
                    }
                } else {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
            }
        }
    }

    /**
     * The pull transport hands every recorded chunk to this listener, which ignores them.
     */
    override fun onAudioChunkPulled(audioChunk: AudioChunk) {}

    /**
     * H5页面调用客户端方法
     */
    inner class WebBridge {
        /**
         * H5获取token信息
         */
        @JavascriptInterface
        fun getToken(): String? {
            // The token is given only when the current page is an app H5 address; any other page
            // gets null.
            return if (ProtocolAddress.isAppH5(pageUrl)) AppConfig.getToken() else null
        }

        /**
         * H5调用客户端相册
         */
        @JavascriptInterface
        fun pictureSelector() {
            // Uses the same picker flow as the file chooser; if no chooser callback is waiting,
            // the picked image is only uploaded.
            startChoosePhoto(SelectMimeType.ofImage(), PictureConfig.CHOOSE_REQUEST)
        }

        @JavascriptInterface
        fun postMessage(json: String) {
            LogUtils.e(json)
            try {
                // Expects an object with a string "type" and an object "data". A missing "data"
                // throws even for types that do not use it, and any parse error is caught below,
                // so the command is dropped.
                val jsonPut = JSONObject(json)
                val type = jsonPut.getString("type")
                val data = jsonPut.getJSONObject("data")
                when (type) {
                    "recordHandle" -> {
                        when (data.getString("recordStatus")) {
                            //开始录音
                            "start" -> {
                                // When permission is granted, any previous recorder is stopped
                                // quietly and a new WAV file named after the current millisecond
                                // time is recorded from the mic in stereo at 48 kHz. Without
                                // permission the page gets "noMicPermissions".
                                PermissionUtil.requestRecordAudioPermission(this@H5ActivityNew, grantedCallback = {
                                    runCatching { recorder?.stopRecording() }
                                    val fileName: String = System.currentTimeMillis().toString() + ".wav"
                                    recordFilePath = FileUtil.getWavFileAbsolutePath(fileName)
                                    recorder = OmRecorder.wav(
                                        PullTransport.Default(
                                            Util.getMic(
                                                AudioSource.MIC,
                                                AudioChannel.STEREO,
                                                AudioSampleRate.HZ_48000
                                            ),
                                            this@H5ActivityNew
                                        ),
                                        File(recordFilePath)
                                    )
                                    isRecording = true
                                    recorder?.startRecording()
                                    recordStatusHandler("start")
                                }, notGrantedCallback = {
                                    recordStatusHandler("noMicPermissions")
                                })
                            }
                            //结束录音
                            "end" -> {
                                stopRecord()
                            }
                            "play" -> {
                                // Plays the latest recordFilePath and tells the page "play" first.
                                isPlayingRecord = true
                                recordStatusHandler("play")
                                voiceManager?.startPlay(recordFilePath)
                            }
                            "endPlay" -> {
                                stopPlayRecord()
                            }
                            "upload" -> {
                                // Runs on the UI thread because uploadWavFile shows a loading
                                // view; nothing happens when no recording path exists yet.
                                this@H5ActivityNew.runOnUiThread { recordFilePath?.let { uploadWavFile(File(it)) } }
                            }
                        }
                    }
                    "guildVerify" -> {
                        // A stored value of -1 or 0 counts as none stored, so the first version is
                        // saved without a dialog. After that, a different version is saved and a
                        // dialog offers an update. For example, with 3 stored, version 4 shows the
                        // dialog and a later 4 does not.
                        val version = data.getInt("version")
                        val versionLocal = AppConfig.getGuildVerify("version")
                        if (versionLocal == -1 || versionLocal == 0) {
                            AppConfig.setGuildVerify("version", version)
                        } else {
                            if (version != AppConfig.getGuildVerify("version")) {
                                AppConfig.setGuildVerify("version", version)
                                runOnUiThread {
                                val commonNewsDialog = CommonNewsDialog(this@H5ActivityNew)
                                commonNewsDialog.setData(
                                    "有新版本待更新", "点击确定更新", "确定", "",
                                    object : CommonNewsDialog.OnClickListener {
                                        override fun onDefineClick() {
                                            commonNewsDialog.dismiss()
                                            CustomToast.show("开始更新...")
                                            // The update clears the internal and external cache
                                            // folders and then reloads the page.
                                            FileUtils.deleteAllInDir(cacheDir)
                                            FileUtils.deleteAllInDir(externalCacheDir)
                                            runOnUiThread {
                                                mBinding.webView.reload()
                                                CustomToast.show("更新完成...")
                                            }
                                        }

                                        override fun onCancelClick() {
                                            commonNewsDialog.dismiss()
                                        }
                                    })
                                commonNewsDialog.show()
                                }
                            }
                        }
                    }
                    "onCloseBtnClick" -> {
                        finish()
                    }
                    //回到直播间
                    "onGotoLiveRoom" -> {
                        // Calls that start navigation or finish the activity run straight on the
                        // bridge thread, unlike the dialog and re-login cases, which post to the
                        // UI thread.
                        RouteUtils.joinRoom(data.getString("roomId"))
                    }
                    "gotoRealNameVCHandler" -> {
                        ARouter.getInstance().build("/moduleMe/AuthenticationActivity").navigation()
                    }
                    "onUserCenterBtnClick" -> {
                        RouteUtils.route2PersonalPage(data.getString("userId"))
                    }
                    "gotoMQLineServicePageHandler" -> {
                        ARouter.getInstance().build("/moduleBase/H5ActivityCopy")
                            .withString(
                                "url",
                                ProtocolAddress.CUSTOMER_SERVICE
                            ).navigation()
                    }
                    "feedBackHandler" -> {
                        ARouter.getInstance().build("/moduleMe/FeedbackActivity")
                            .withBoolean("returnRoom", true).navigation()
                    }
                    "cancellationAccountSuccessHandler" -> {
                        this@H5ActivityNew.runOnUiThread {
                            // After the account is cancelled, the app's re-login flow starts and
                            // this page closes.
                            BaseApp.getInstance().reLogin()
                            finish()
                        }
                    }
                    //授权异常
                    "authAbnormalFace" -> {
                        // Dialogs must be built on the UI thread, so creating the dialog is posted
                        // there from the bridge thread.
                        runOnUiThread {
                        val commonNewsDialog = CommonNewsDialog(this@H5ActivityNew)
                        commonNewsDialog.setData(
                            "当前账号消费需人脸认证",
                            "",
                            "去认证",
                            "取消",
                            object : CommonNewsDialog.OnClickListener {
                                override fun onDefineClick() {
                                    ARouter.getInstance().build("/moduleMe/AuthenticationActivity").navigation()
                                    commonNewsDialog.dismiss()
                                }

                                override fun onCancelClick() {
                                    commonNewsDialog.dismiss()
                                }
                            }
                        )
                        commonNewsDialog.show()
                        }
                    }
                    //打开原生游戏
                    "newGame" -> {
                        // The event carries game_id and path from data; the page closes right
                        // after posting it.
                        EventBus.getDefault()
                            .post(ShowNativeGameEvent(data.getString("game_id"), data.getString("path")))
                        finish()
                    }
                }
            } catch (e: Exception) {
                // Any JSON error or other exception in a command is only printed, so the page gets
                // no error reply.
                e.printStackTrace()
            }
        }
    }

}
