/*
 * Loads an "about" entry by id from UserRepository and shows its HTML in a WebView inside a
 * full-screen bottom dialog. initArgs reads the id, initView configures the WebView, and initData
 * collects the repository flow on lifecycleScope. On each Success, it sets the title and wraps the
 * content in a fixed HTML page before loading it. The back button and taps outside close the
 * dialog.
 */
package cn.lornenor.room.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.net.State
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogHtmlContentBinding
import kotlinx.coroutines.launch

class HtmlContentDialogFragment :
    BaseVBDialogFragment<RoomDialogHtmlContentBinding>(R.layout.room_dialog_html_content) {

    /**
     * Used only when the argument is missing; initArgs overwrites it.
     */
    private var aboutId: Int = 1
    private val userRepository: UserRepository by lazy { UserRepository() }

    companion object {
        fun newInstance(aboutId: Int): HtmlContentDialogFragment {
            val fragment = HtmlContentDialogFragment()
            val args = Bundle()
            args.putInt("aboutId", aboutId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initArgs() {
        // Both a missing bundle and a missing key give 1.
        aboutId = arguments?.getInt("aboutId", 1) ?: 1
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        mBinding.webView.apply {
            // JavaScript and DOM storage are on so that script in the fetched content can run.
            // Wide viewport with overview mode fits the page to the screen width.
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                setUseWideViewPort(true)
                setLoadWithOverviewMode(true)
                // Lets an HTTPS page load HTTP resources too.
                mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            setBackgroundColor(Color.TRANSPARENT)
            // Software layering keeps the transparent background drawn correctly behind the page
            // content.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    override fun initData() {
        // The flow is collected while lifecycleScope is alive. Each Success emission reloads the
        // WebView, so several emissions render several times.
        lifecycleScope.launch {
            userRepository.getAbout(aboutId).collect { state ->
                if (state is State.Success) {
                    state.data?.let { about ->
                        about.title?.let {
                            if (it.isNotEmpty()) {
                                mBinding.tvTitle.text = it
                            }
                        }
                        // Null content gives an empty body, not the text "null".
                        val content = about.content ?: ""
                        // The content is inserted as raw HTML into a page with a fixed viewport
                        // and images capped at the screen width, so large images do not scroll
                        // sideways.
                        val html = """
                            <!DOCTYPE html>
                            <html>
                            <head>
                                <meta charset="utf-8">
                                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
                                <style>
                                    body { margin: 0; padding: 0; word-wrap: break-word; }
                                    img { max-width: 100%; height: auto; }
                                </style>
                            </head>
                            <body>
                                $content
                            </body>
                            </html>
                        """.trimIndent()
                        // The base URL "about:blank" gives relative links in the content no real
                        // origin to resolve against.
                        mBinding.webView.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null)
                    }
                }
            }
        }
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener { dismiss() }
    }

    /**
     * super.initDialogStyle is not called here, so the window gets only these three settings.
     */
    override fun initDialogStyle(window: Window) {
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
