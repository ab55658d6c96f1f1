/*
 * Gson deserializer that builds a list of UsersHearBean from either a JSON array of user objects
 * or a JSON object whose values are user objects, ignoring the keys. Each element is handed to the
 * Gson context for the bean itself, and non-object elements are skipped.
 */
package cn.lornenor.base.net.adapter

import cn.lornenor.base.bean.UsersHearBean
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * 解析座位信息自定义解析类 主要是为了解析 Users字段
 */
class PitUsersDeserializer : JsonDeserializer<List<UsersHearBean?>?> {
    /**
     * users 字段可能是数组，也可能是对象，两种情况都逐个解析为 UsersHearBean
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<UsersHearBean?>? {
        // Absent or JSON null input returns null, while any other input yields a list, possibly
        // empty.
        if (json == null || json.isJsonNull) {
            return null
        }
        val users: MutableList<UsersHearBean?> = ArrayList<UsersHearBean?>()
        try {
            if (json.isJsonArray) {
                val usersArray = json.asJsonArray
                for (userE in usersArray) {
                    // Non-object elements such as numbers or strings are dropped silently, and
                    // without a context nothing is added.
                    if (userE.isJsonObject && context != null) {
                        val infoBean: UsersHearBean? = context.deserialize<UsersHearBean>(
                            userE,
                            UsersHearBean::class.java
                        )
                        if (infoBean != null) {
                            users.add(infoBean)
                        }
                    }
                }
            } else if (json.isJsonObject) {
                val usersJson = json.asJsonObject
                // Keys are discarded: an object holding keys "1" and "2" with user objects yields
                // two beans, in the object's iteration order.
                for ((_, value) in usersJson.entrySet()) {
                    if (value != null && value.isJsonObject && context != null) {
                        val infoBean: UsersHearBean? = context.deserialize<UsersHearBean>(
                            value,
                            UsersHearBean::class.java
                        )
                        if (infoBean != null) {
                            users.add(infoBean)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A failure partway through is only logged, so the beans parsed before it are still
            // returned.
            e.printStackTrace()
        }
        return users
    }
}
