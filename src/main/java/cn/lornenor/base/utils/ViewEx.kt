/*
 * Kotlin extensions that change a View's visibility only when it differs from the target, test its
 * current visibility, and guard Fragment actions that need an attached fragment or may throw.
 */
package cn.lornenor.base.utils

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun View.showView() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View.showGone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

fun View.showInvisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

fun View.isVisibility(): Boolean {
    return visibility == View.VISIBLE
}

fun View.isGone(): Boolean {
    return visibility == View.GONE
}

fun View.isInvisible(): Boolean {
    return visibility == View.INVISIBLE
}

fun Fragment.checkChildFragmentManager(execute: (FragmentManager) -> Unit) {
    // childFragmentManager throws when the fragment is not added, so the block is skipped and only
    // logged.
    if (this.isAdded) {
        val fragmentManager = childFragmentManager
        execute.invoke(fragmentManager)
    } else {
        Log.d("all_log", "Fragment $this has not been attached yet.")
    }
}

fun Fragment.tryShowDialogFragment(obj: Any) {
    // Exceptions from showing the dialog are caught and dropped here.
    try {
        DialogUtils.showDialogFragment(obj)
    } catch (e: Exception) {
    }
}
