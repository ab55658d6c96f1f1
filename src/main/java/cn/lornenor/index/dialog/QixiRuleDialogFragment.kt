/*
 * Bottom sheet-style dialog that fetches an about record by id and shows its content as an image,
 * a remote web page or inline HTML. newInstance puts the id into the fragment arguments, and
 * initArgs reads it back into mAboutId. initData needs that value, so it relies on initArgs having
 * run first. initDialogStyle pins the window to the bottom at 75% of screen height. initView
 * prepares the WebView that initData later fills, and initData switches between the image
 * container and the WebView depending on the content.
 */
package cn.lornenor.index.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.net.State
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.index.R
import cn.lornenor.index.databinding.DialogQixiRuleBinding
import com.blankj.utilcode.util.ScreenUtils
import kotlinx.coroutines.launch

/**
 * 七夕规则弹窗
 * 从底部弹出，支持点击关闭
 * 支持显示HTML内容或图片
 */
class QixiRuleDialogFragment :
    BaseVBDialogFragment<DialogQixiRuleBinding>(R.layout.dialog_qixi_rule) {

    companion object {
        private const val KEY_ABOUT_ID = "about_id"

        /**
         * The id goes into the arguments Bundle rather than a field, so a fragment recreated by
         * the system still gets it back in initArgs.
         */
        fun newInstance(aboutId: Int = 8): QixiRuleDialogFragment {
            return QixiRuleDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ABOUT_ID, aboutId)
                }
            }
        }
    }

    /**
     * This holds 8 until initArgs runs, the same fallback that newInstance and initArgs use.
     */
    private var mAboutId: Int = 8 // 默认ID为8

    override fun initArgs() {
        // getInt yields 8 when the key is absent, and the elvis operator covers arguments being
        // null.
        mAboutId = arguments?.getInt(KEY_ABOUT_ID, 8) ?: 8
    }

    /**
     * The repository is built lazily on first access, which happens in initData.
     */
    private val userRepository by lazy { UserRepository() }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
        // The width fills the screen and the height is truncated to an int, so an app screen
        // height of 2400 px gives a window 1800 px tall.
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getAppScreenHeight() * 0.75).toInt() // 占屏幕75%高度
        )
    }

    override fun initView() {
        // 关闭按钮点击
        mBinding.ivClose.setOnClickListener {
            // The state-loss variant does not throw if the click arrives after the host state has
            // been saved.
            dismissAllowingStateLoss()
        }

        // 配置WebView
        mBinding.webView.apply {
            // Scripts and DOM storage are enabled for remote pages, and the wide-viewport and
            // overview settings scale wide pages down to the view width.
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                defaultTextEncodingName = "UTF-8"
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            // Without a WebViewClient, link navigation would leave the app for an external browser
            // instead of staying in this view.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            // 设置WebView背景为透明
            setBackgroundColor(0x00000000) // 完全透明
            // 设置WebView层类型为软件层
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    override fun initData() {
        // 从API获取规则内容
        lifecycleScope.launch {
            // Only Success emissions change the UI; any other State is ignored, so the views keep
            // whatever they showed before.
            userRepository.getAbout(mAboutId).collect { state ->
                if (state is State.Success) {
                    // A Success with null data updates nothing.
                    state.data?.let { aboutBean ->
                        // 设置标题
                        if (!aboutBean.title.isNullOrEmpty()) {
                            // An empty or null title leaves the text that the layout already
                            // provides.
                            mBinding.tvTitle.text = aboutBean.title
                        }

                        // 处理内容
                        val content = aboutBean.content?.trim() ?: ""
                        // 判断content是图片地址还是HTML/文本
                        if (content.startsWith("http", ignoreCase = true) && (content.endsWith(
                                ".png",
                                ignoreCase = true
                            ) ||
                                    content.endsWith(".jpg", ignoreCase = true) ||
                                    content.endsWith(".jpeg", ignoreCase = true) ||
                                    content.endsWith(".webp", ignoreCase = true) ||
                                    content.endsWith(".gif", ignoreCase = true))
                        ) {
                            // 是图片地址，显示图片
                            mBinding.scrollView.visibility = View.VISIBLE
                            mBinding.webView.visibility = View.GONE
                            ImageLoader.loadImage(
                                requireContext(),
                                mBinding.ivRuleImg,
                                content
                            )
                        } else if (content.startsWith("http://", ignoreCase = true) ||
                            content.startsWith("https://", ignoreCase = true)
                        ) {
                            // 是网页地址，显示WebView
                            mBinding.webView.visibility = View.VISIBLE
                            mBinding.scrollView.visibility = View.GONE
                            // Any other http or https URL is loaded as a full page instead of
                            // being wrapped in HTML.
                            mBinding.webView.loadUrl(content)
                        } else if (content.isNotEmpty()) {
                            // 是HTML或文本内容，显示WebView
                            mBinding.webView.visibility = View.VISIBLE
                            // Non-URL text is placed into the template; empty content matches no
                            // branch and leaves both views as the layout sets them.
                            mBinding.scrollView.visibility = View.GONE
                            // 将HTML内容包装为完整的HTML文档
                            // 设置背景为透明
                            val html = """
                                <!DOCTYPE html>
                                <html>
                                <head>
                                    <meta charset="utf-8">
                                    <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
                                    <style>
                                        body { margin: 0; padding: 12px; color: #FFFFFF; font-size: 14px; word-wrap: break-word; background: transparent; }
                                        img { max-width: 100%; height: auto; display: block; margin: 0 auto; }
                                    </style>
                                </head>
                                <body>
                                    $content
                                </body>
                                </html>
                            """.trimIndent()
                            // The about:blank base means relative links in the content have no
                            // real origin, and the null history URL adds no entry for going back.
                            mBinding.webView.loadDataWithBaseURL(
                                "about:blank",
                                html,
                                "text/html",
                                "utf-8",
                                null
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {

    }
}
