/*
 * Turns the Boolean result of a record-audio permission request into the caller's callbacks. On
 * refusal it runs notGrantedCallback first, then toasts tip, or a built-in message when tip is
 * null or empty.
 */
package cn.lornenor.base.utils

import io.reactivex.rxjava3.functions.Consumer

/**
 * 录音权限请求结果处理
 */
internal class RecordAudioPermissionConsumer(
    private val grantedCallback: (() -> Unit)?,
    private val notGrantedCallback: (() -> Unit)?,
    private val tip: String?
) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) {
            grantedCallback?.invoke()
        } else {
            notGrantedCallback?.invoke()
            if (!tip.isNullOrEmpty()) {
                CustomToast.show(tip)
            } else {
                CustomToast.show("请开启录音使用权限")
            }
        }
    }
}
