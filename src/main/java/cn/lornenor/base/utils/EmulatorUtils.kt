/*
 * Decides whether the app runs on an emulator. With a Context it asks AndroidDeviceIMEIUtil. If
 * there is no Context, or that library call throws, it falls back to a local check of Build
 * properties. The fallback counts as an emulator if any single property matches.
 */
package cn.lornenor.base.utils

import android.content.Context
import android.os.Build

import com.snail.antifake.deviceid.AndroidDeviceIMEIUtil

import java.util.Locale

/**
 * 模拟器检测：
 * - 有 [Context] 时走 [AndroidDeviceIMEIUtil]，异常时回退到 [Build] 特征判定。
 * - 无 [Context] 时仅用 [Build] 特征判定。
 */
object EmulatorUtils {

    /**
     * @param context 可为 null。
     */
    fun isEmulator(context: Context?): Boolean {
        if (context == null) {
            return isProbablyEmulatorByBuild()
        }
        return try {
            // Catching Throwable rather than Exception also covers Errors thrown by the library.
            // Any failure there falls back to the Build check instead of reaching the caller.
            AndroidDeviceIMEIUtil.isRunOnEmulator(context)
        } catch (e: Throwable) {
            AppLog.e("EmulatorUtils", "AndroidDeviceIMEIUtil fallback: ${e.message}")
            isProbablyEmulatorByBuild()
        }
    }

    /** 无 Context 或检测异常时使用，仅依据 [Build] 中的指纹、型号、厂商与硬件信息。 */
    private fun isProbablyEmulatorByBuild(): Boolean {
        // Only the FINGERPRINT tests are lowercased with Locale.ROOT, so they are case-insensitive
        // and unaffected by the device locale; the other tests are case-sensitive. BRAND and
        // DEVICE count only when both start with "generic".
        if (Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.lowercase(Locale.ROOT).contains("vbox")
            || Build.FINGERPRINT.lowercase(Locale.ROOT).contains("test-keys")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")
            || Build.MANUFACTURER.contains("Genymotion")
            || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
            || "google_sdk" == Build.PRODUCT
            || Build.PRODUCT.contains("sdk")
            || Build.PRODUCT.contains("sdk_gphone")
            || Build.PRODUCT.contains("emulator")
            || Build.PRODUCT.contains("simulator")
            || Build.HARDWARE.contains("goldfish")
            || Build.HARDWARE.contains("ranchu")
        ) {
            return true
        }
        return false
    }
}
