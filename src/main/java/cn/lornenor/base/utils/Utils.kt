package cn.lornenor.base.utils

import cn.lornenor.base.BaseApp

object Utils {

    /**
     * True when the app runs with x86 native libraries (its native library folder is an x86 one),
     * which on phones means an emulator.
     */
    @JvmStatic
    fun getSoHaveX86(): Boolean {
        val dir = BaseApp.getInstance()?.applicationInfo?.nativeLibraryDir ?: return false
        return dir.contains("x86")
    }
}
