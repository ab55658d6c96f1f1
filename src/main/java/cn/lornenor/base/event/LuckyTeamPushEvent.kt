/*
 * Wraps a lucky-team push message. fromRaw parses the text with Gson and keeps the object, the raw
 * string and an action read from the first non-blank of three keys. Accessors try alternative key
 * names in order.
 */
package cn.lornenor.base.event

import com.google.gson.JsonObject
import com.google.gson.JsonParser

data class LuckyTeamPushEvent(
    val action: String,
    val raw: String,
    val json: JsonObject?
) {
    fun isDraw(): Boolean = action.equals("draw", ignoreCase = true)

    fun teamId(): Int? = json.intValue("team_id", "id")

    fun userIdText(): String = json.stringValue("user_id", "leader_id", "captain_user_id").orEmpty()

    /**
     * Tries the top level, then two nested objects, then the first object in each of two lists,
     * and returns an empty string if none has a picture.
     */
    fun giftPicture(): String {
        json.stringValue("picture", "gift_picture", "icon")?.let { return it }
        json.objectValue("critical_gift")?.stringValue("picture", "gift_picture", "icon")?.let { return it }
        json.objectValue("captain_result")?.stringValue("picture", "gift_picture", "icon")?.let { return it }
        json.arrayValue("gift_list")?.firstObject()?.stringValue("picture", "gift_picture", "icon")?.let { return it }
        json.arrayValue("member_results")?.firstObject()?.stringValue("picture", "gift_picture", "icon")?.let { return it }
        return ""
    }

    companion object {
        fun fromRaw(raw: String): LuckyTeamPushEvent {
            // A malformed or non-object payload gives a null json, so the accessors return null or
            // empty.
            val json = runCatching { JsonParser.parseString(raw).asJsonObject }.getOrNull()
            return LuckyTeamPushEvent(
                action = json.stringValue("action", "event", "type").orEmpty(),
                raw = raw,
                json = json
            )
        }
    }
}
