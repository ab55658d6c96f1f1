package cn.lornenor.base.bean

import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import kotlinx.parcelize.Parcelize

/**
 * material holds a JSON object whose entries are read on demand.
 */
@Parcelize
data class BroadcastBean(private var material: String?) : Parcelable {

    /**
     * Returns the "url" entry, or null if it is missing, not a string, or material fails to parse.
     */
    fun getBroadcastSpecial(): String? {
        return try {
            val map = GsonUtils.fromJson<HashMap<*, *>>(
                material,
                object : TypeToken<HashMap<*, *>>() {}.type
            )
            map["url"] as? String
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Parses material again on each call and returns 0 if parsing fails or "offsetCenterY" is
     * missing or not a number.
     */
    fun getBroadcastOffset(): Int {
        return try {
            val map = GsonUtils.fromJson<HashMap<*, *>>(
                material,
                object : TypeToken<HashMap<*, *>>() {}.type
            )
            (map["offsetCenterY"] as? Number)?.toInt() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
}
