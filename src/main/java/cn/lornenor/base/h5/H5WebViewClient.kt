package cn.lornenor.base.h5

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web pages open inside the view; links to apps (other schemes, e.g. a payment app) go to the
 * system. [pageUrl] is the page shown, for the JS bridge (which runs off the UI thread).
 */
open class H5WebViewClient : WebViewClient() {

    @Volatile
    var pageUrl: String? = null

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageUrl = url
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme == "http" || uri.scheme == "https") {
            return false
        }
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }
}
