package cn.lornenor.news.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.lifecycle.LifecycleOwner

/**
 * 向上获取Activity
 */
internal fun Context.findActivity(): Activity? {
    // Walks up the baseContext chain, returning the first Activity found.
    var mContext = this
    while (mContext is ContextWrapper) {
        if (mContext is Activity) {
            return mContext
        }
        mContext = mContext.baseContext
    }
    // Null when the chain ends without an Activity, such as an application context.
    return null
}
/**
 * 向上获取LifecycleOwner
 */
internal fun Context.findLifecycleOwner(): LifecycleOwner? {
    var mContext = this
    while (mContext is ContextWrapper) {
        if (mContext is LifecycleOwner) {
            return mContext
        }
        mContext = mContext.baseContext
    }
    return null
}
