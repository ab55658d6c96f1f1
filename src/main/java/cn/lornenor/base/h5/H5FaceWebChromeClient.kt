package cn.lornenor.base.h5

import android.app.Activity
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Chrome client of the face-check page. A camera request of the page (WebRTC) or a video file
 * input first gets the camera permission from the activity, which then calls
 * [enterTrtcFaceVerify] or [enterOldModeFaceVerify].
 */
open class H5FaceWebChromeClient protected constructor(
    private val activity: Activity,
    private val requestCameraPermission: (trtc: Boolean, belowApi21: Boolean) -> Unit,
) : WebChromeClient() {

    constructor(activity: H5ActivityReal) : this(activity, activity::requestCameraPermission)

    private var permissionRequest: PermissionRequest? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onPermissionRequest(request: PermissionRequest) {
        permissionRequest = request
        requestCameraPermission(true, false)
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        this.filePathCallback = filePathCallback
        requestCameraPermission(false, false)
        return true
    }

    /** The camera may be used: the page's camera request is granted. */
    fun enterTrtcFaceVerify() {
        permissionRequest?.let { it.grant(it.resources) }
        permissionRequest = null
    }

    /** The camera may be used: a video is recorded for the page's file input. */
    fun enterOldModeFaceVerify(belowApi21: Boolean) {
        val callback = filePathCallback ?: return
        filePathCallback = null
        WBH5FaceVerifySDK.getInstance().recordVideo(activity, callback)
    }
}
