/*
 * Reads a JSON value as a Boolean, accepting booleans, numbers and strings; null, arrays, objects
 * and anything else give false.
 */
package cn.lornenor.base.bean

import com.google.gson.JsonElement

/** 宽松布尔解析：兼容 true/false、非 0 数字、字符串 "1"/"true" */
internal fun JsonElement?.asFlexibleBoolean(): Boolean {
    if (this == null || !isJsonPrimitive) return false
    val primitive = asJsonPrimitive
    return when {
        primitive.isBoolean -> primitive.asBoolean
        // Any nonzero whole number counts as true, e.g. 2.
        primitive.isNumber -> primitive.asInt != 0
        primitive.isString -> primitive.asString.let { it == "1" || it.equals("true", ignoreCase = true) }
        else -> false
    }
}
