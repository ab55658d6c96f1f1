/*
 * Shows a web game page in a full-width dialog anchored to the bottom of the screen and lets that
 * page drive native navigation. initData configures the WebView, appends the login token to
 * app-owned URLs, loads the page and shows a loading indicator, which the chrome client hides once
 * progress passes 95. Scripts call the "bridge" object, whose postMessage dispatches on a "type"
 * field to routing, EventBus posts, re-login or dismissal. A successful faceOpenResp result from
 * the view model opens the real-login page with the returned URL.
 */
package cn.lornenor.base.h5

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.R
import cn.lornenor.base.databinding.FragmentH5Binding
import cn.lornenor.base.event.ShowNativeGameEvent
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.viewmodel.AppViewModel
import cn.lornenor.base.common.ProtocolAddress

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class H5GameDialogFragment :  BaseVBDialogFragment<FragmentH5Binding>(R.layout.fragment_h5) {

    /**
     * Read and rewritten by initData, so it must be assigned before initData runs; a null url
     * loads nothing but the loading indicator is still shown.
     */
    var url: String? = null
    var title: String? = null
    internal val viewModel: AppViewModel by viewModels()
    /**
     * Kept as a field so the bridge can check the page URL it holds when deciding whether to hand
     * out the token.
     */
    private val webViewClient = H5GameWebViewClient()


    override fun initView() {
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.BOTTOM)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            // Only State.Success navigates; every other state is ignored, and a null data object
            // passes a null url extra.
            viewModel.faceOpenResp.collect {
                when (it) {
                    is State.Success -> {
                        ARouter.getInstance().build("/moduleBase/H5ActivityRealLogin")
                            .withString("url", it.data?.url).navigation()
                    }

                    else -> {}
                }
            }

        }
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Any value from 96 to 100 hides the loading indicator, so disLoading can run
                // several times per page load.
                if (newProgress > 95) {
                    disLoading()
                }
            }
        }
        mBinding.webView.webViewClient = webViewClient
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        val ws: WebSettings = mBinding.webView.settings
        ws.mediaPlaybackRequiresUserGesture = false
        ws.useWideViewPort = true
        ws.minimumFontSize = 6
        ws.cacheMode = WebSettings.LOAD_DEFAULT
        ws.loadWithOverviewMode = true
        ws.javaScriptEnabled = true
        mBinding.webView.addJavascriptInterface(WebBridge(), "bridge")
        ws.allowUniversalAccessFromFileURLs = true
        ws.builtInZoomControls = false
        ws.setSupportZoom(false)
        ws.domStorageEnabled = true
        ws.blockNetworkImage = false
        ws.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        ws.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        mBinding.webView.isHorizontalScrollBarEnabled = false
        mBinding.webView.isVerticalScrollBarEnabled = true
        mBinding.webView.requestFocus()
        // The token is added only for app H5 URLs that do not already mention "token"; a null url
        // makes both checks false and is skipped. Example: "game" becomes "game?token=T", while
        // "game?a=1" becomes "game?a=1&token=T".
        if (ProtocolAddress.isAppH5(url) && url?.contains("token") == false) {
            if (url?.contains("?") == false) {
                url += "?"
            }
            if(url?.endsWith("?") == false && url?.endsWith("&") == false ){
                url+="&"
            }
            url += "token=${AppConfig.getToken()}"
        }
        url?.let {
            // pageUrl is set before loading so the bridge sees the final URL, including any
            // appended token.
            webViewClient.pageUrl = it
            mBinding.webView.loadUrl(it)
        }
        showLoading()
    }

    override fun onStop() {
        super.onStop()
        // Lets the page react to the app going to the background; the script's result is
        // discarded.
        mBinding.webView.evaluateJavascript("javascript:applicationWillEnterBackground()", null)
    }

    override fun onDestroyView() {
        // Any exception from destroying the WebView is printed rather than stopping the view
        // teardown.
        try {
            mBinding.webView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    inner class WebBridge {
        @JavascriptInterface
        fun getToken(): String? {
            // The token is returned only while pageUrl is an app H5 address; otherwise scripts
            // receive null.
            return if (ProtocolAddress.isAppH5(webViewClient.pageUrl)) AppConfig.getToken() else null
        }

        @JavascriptInterface
        fun postMessage(json: String) {
            LogUtils.e(json)
            try {
                // Every message needs a string "type" and an object "data", even types that never
                // read data; a missing key or bad JSON throws, and the exception is printed so the
                // message is dropped.
                val jsonObject = JSONObject(json)
                val type = jsonObject.getString("type")
                val data = jsonObject.getJSONObject("data")
                when (type) {
                    "onGotoLiveRoom" -> {
                        RouteUtils.joinRoom(data.getString("roomId"))
                    }

                    "onCloseBtnClick" -> {
                        finish()
                    }

                    "onUserCenterBtnClick" -> {
                        RouteUtils.route2PersonalPage(data.getString("userId"))
                    }

                    "gotoRealNameVCHandler" -> {
                        ARouter.getInstance().build("/moduleMe/AuthenticationActivity").navigation()
                    }

                    "gotoMQLineServicePageHandler" -> {
                        ARouter.getInstance().build("/moduleBase/H5ActivityCopy")
                            .withString("url", ProtocolAddress.CUSTOMER_SERVICE).navigation()
                    }

                    "feedBackHandler" -> {
                        ARouter.getInstance().build("/moduleMe/FeedbackActivity")
                            .withBoolean("returnRoom", true)
                            .navigation()
                    }

                    "cancellationAccountSuccessHandler" -> {
                        // If the fragment is no longer attached to an activity, activity is null
                        // and neither re-login nor dismiss happens.
                        activity?.runOnUiThread {
                            BaseApp.instance.reLogin()
                            dismiss()
                        }

                    }

                    "newGame" -> {
                        // The game id and path are read before posting, so a missing key skips
                        // both the event and the dialog close.
                        EventBus.getDefault().post(
                            ShowNativeGameEvent(
                                data.getString("game_id"),
                                data.getString("path"),
                            )
                        )
                        finish()
                    }

                    "authAbnormalFace" -> {
                        activity?.runOnUiThread {
                            // Without a context the runnable returns early and no
                            // face-verification prompt is shown.
                            val dialog = CommonNewsDialog(context ?: return@runOnUiThread)
                            dialog.setData(
                                "当前账号消费需人脸认证", "", "去认证",
                                "取消", CommonNewsDialogClickListener(dialog, this@H5GameDialogFragment)
                            )
                            dialog.show()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun finish() {
        // Dismisses even after the host has saved its state, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }
}
