/*
 * Keeps the message sound and vibration switches in a private SharedPreferences file. Access goes
 * through one shared instance, and init must run before getInstance.
 */
package cn.lornenor.base.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * App settings kept on the device (message sound and vibration).
 */
class PreferenceManager private constructor(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    fun setSettingMsgSound(on: Boolean) {
        // apply saves to disk in the background, but the new value can be read from memory at
        // once.
        preferences.edit().putBoolean(KEY_SETTING_MSG_SOUND, on).apply()
    }

    fun setSettingMsgVibrate(on: Boolean) {
        preferences.edit().putBoolean(KEY_SETTING_MSG_VIBRATE, on).apply()
    }

    companion object {
        private const val PREFERENCE_NAME = "saveInfo"
        private const val KEY_SETTING_MSG_SOUND = "shared_key_setting_sound"
        private const val KEY_SETTING_MSG_VIBRATE = "shared_key_setting_vibrate"
        private var instance: PreferenceManager? = null

        @JvmStatic
        @Synchronized
        fun init(context: Context) {
            // init is synchronized, so threads calling it at the same time create only one
            // instance. Later calls keep the first instance and ignore their context.
            if (instance == null) {
                // The application context is held rather than the caller's, so an Activity passed
                // here is not kept alive.
                instance = PreferenceManager(context.applicationContext)
            }
        }

        @JvmStatic
        fun getInstance(): PreferenceManager {
            return instance ?: throw IllegalStateException("PreferenceManager.init was not called")
        }
    }
}
