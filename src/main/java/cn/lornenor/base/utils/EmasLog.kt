/*
 * Writes warnings and errors to the local log and tries the remote EMAS channel for each one. The
 * loginBack overloads build one comma-separated line of session-loss context and send it through w
 * under a fixed tag. That context covers the reason, the stored and cached user ids, whether a
 * token exists, the top activity, room state, the thread and any caller extras. The user, activity
 * and room lookups are wrapped, so a failing lookup shows as null instead of aborting the log.
 */
package cn.lornenor.base.utils

import cn.lornenor.base.manager.RoomManager

import com.blankj.utilcode.util.ActivityUtils

/**
 * 远程日志辅助类。
 * 同时输出到本地 AppLog 与 阿里云 EMAS ApmRemoteLog 通道（EMAS 通过反射可选调用，调用失败时仅本地输出）。
 */
object EmasLog {

    private const val MODULE_ROOM = "Room"
    private const val TAG_LOGIN_BACK = "LoginBackTrace"
    private const val REMOTE_LOG_CLASS = "com.aliyun.emas.apm.remote.log.ApmRemoteLog"
    /**
     * Only the remote copy is cut to 8000 characters; AppLog receives the full text.
     */
    private const val MAX_MESSAGE_LENGTH = 8000

    @JvmStatic
    fun w(tag: String, message: String) {
        AppLog.w(tag, message)
        invokeRemoteLog("w", tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        AppLog.e(tag, message)
        invokeRemoteLog("e", tag, message)
    }

    @JvmStatic
    @JvmOverloads
    fun loginBack(reason: String, detail: String? = null) {
        // Delegates with an empty extras map, so the message holds only the standard fields.
        loginBack(reason, detail, emptyMap())
    }

    /**
     * 登录态丢失时把触发点所在上下文写入 warn。
     * 不记录 token 本身，只记录其是否存在。
     */
    @JvmStatic
    fun loginBack(reason: String, detail: String?, extras: Map<String, String>) {
        w(TAG_LOGIN_BACK, buildLoginBackMessage(reason, detail, extras))
    }

    @JvmStatic
    fun loginBackWithStack(reason: String, detail: String? = null) {
        // Adds the trimmed caller stack as an extra under the key stack.
        loginBack(reason, detail, mapOf("stack" to callerStack()))
    }

    private fun buildLoginBackMessage(
        reason: String,
        detail: String?,
        extras: Map<String, String>
    ): String {
        // A failure here yields null in the message rather than an exception from the logging
        // call.
        val user = runCatching { AppConfig.getUser() }.getOrNull()
        val topActivity = runCatching { ActivityUtils.getTopActivity()?.javaClass?.simpleName }.getOrNull()
        val roomId = runCatching { RoomManager.roomId }.getOrNull()
        val inRoom = runCatching { RoomManager.isInRoom() }.getOrNull()
        val token = AppConfig.getToken()
        // Only presence is logged: null and empty both give false.
        val tokenExists = !token.isNullOrEmpty()
        return buildString {
            append("reason=").append(reason)
            // Left out entirely when detail is null or blank.
            detail?.takeIf { it.isNotBlank() }?.let { append(", detail=").append(it) }
            append(", userId=").append(AppConfig.getUserId())
            append(", tokenExists=").append(tokenExists)
            // Placed next to userId, this shows when the stored user id and the cached user record
            // disagree.
            append(", savedUserId=").append(user?.user_id)
            append(", userSex=").append(user?.sex)
            append(", topActivity=").append(topActivity)
            append(", roomId=").append(roomId)
            append(", inRoom=").append(inRoom)
            append(", thread=").append(Thread.currentThread().name)
            // Extras are appended in the map's iteration order after the fixed fields.
            extras.forEach { (key, value) ->
                append(", ").append(key).append("=").append(value)
            }
        }
    }

    private fun callerStack(): String {
        // Skips frames up to the first EmasLog frame (callerStack itself), drops that one and
        // keeps the next 12, so the list can still begin with EmasLog's own entry point.
        val frames = Thread.currentThread().stackTrace
            .dropWhile { it.className != EmasLog::class.java.name }
            .drop(1)
            .take(12)
        // Each frame becomes a simple class name, method and line joined by " <- ", for example
        // Foo.bar:42 <- Baz.qux:7.
        return frames.joinToString(" <- ") { frame ->
            "${frame.className.substringAfterLast('.')}.${frame.methodName}:${frame.lineNumber}"
        }
    }

    private fun invokeRemoteLog(level: String, tag: String, message: String) {
        runCatching {
            // The level string names the static method to call, w or e, which is invoked with a
            // null receiver and the arguments module, tag and truncated message.
            Class.forName(REMOTE_LOG_CLASS).getMethod(
                level,
                String::class.java,
                String::class.java,
                String::class.java
            ).invoke(null, MODULE_ROOM, tag, message.take(MAX_MESSAGE_LENGTH))
        }.onFailure {
            // Logs through AppLog directly rather than w, so a failing remote call cannot recurse.
            AppLog.w("EmasLog", "EMAS远程日志调用失败:${it.message}")
        }
    }
}
