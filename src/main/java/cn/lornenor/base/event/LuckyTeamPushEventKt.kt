/*
 * Null-safe Gson lookups: the JsonObject helpers return null for a null receiver, a missing key or
 * a value of the wrong kind.
 */
@file:JvmName("LuckyTeamPushEventKt")

package cn.lornenor.base.event

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Returns the value of the first key that holds a non-blank primitive, skipping JSON null.
 */
internal fun JsonObject?.stringValue(vararg keys: String): String? {
    val obj = this ?: return null
    return keys.firstNotNullOfOrNull { key ->
        obj.get(key)?.takeUnless { it.isJsonNull }?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
    }
}

/**
 * Parses through Double and then truncates, so "3.7" gives 3.
 */
internal fun JsonObject?.intValue(vararg keys: String): Int? =
    stringValue(*keys)?.toDoubleOrNull()?.toInt()

internal fun JsonObject?.objectValue(key: String): JsonObject? =
    this?.get(key)?.let { if (it.isJsonObject) it.asJsonObject else null }

internal fun JsonObject?.arrayValue(key: String): List<JsonElement>? =
    this?.get(key)?.let { if (it.isJsonArray) it.asJsonArray.toList() else null }

internal fun List<JsonElement>.firstObject(): JsonObject? =
    firstOrNull { it.isJsonObject }?.asJsonObject
