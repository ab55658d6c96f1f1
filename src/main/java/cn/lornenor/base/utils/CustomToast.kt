/*
 * Holds the Application set by init and shows short toasts from any thread. Off the main thread
 * the toast is posted to a main-looper Handler.
 */
package cn.lornenor.base.utils

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

/**
 * Short toasts from any thread; an empty message shows nothing.
 */
object CustomToast {
    private var app: Application? = null
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(app: Application) {
        this.app = app
    }

    @JvmStatic
    fun show(msg: CharSequence?) {
        // Before init has run this returns silently, so early calls show nothing.
        val context = app ?: return
        if (TextUtils.isEmpty(msg)) return
        // Toasts need the main looper, so calls from other threads are posted to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else {
            handler.post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
