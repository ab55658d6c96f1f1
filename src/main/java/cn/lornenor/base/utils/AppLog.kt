package cn.lornenor.base.utils

import android.util.Log

/**
 * App log: Logcat lines under the given tag, and report() for caught exceptions worth keeping.
 */
object AppLog {

    @JvmStatic
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }

    @JvmStatic
    fun w(tag: String, msg: String?) {
        Log.w(tag, msg ?: "null")
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }

    @JvmStatic
    fun report(e: Throwable) {
        Log.e("AppLog", "report", e)
    }
}
