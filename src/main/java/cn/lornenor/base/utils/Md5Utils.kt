package cn.lornenor.base.utils

import java.security.MessageDigest

object Md5Utils {

    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex digits; null counts as "".
     */
    @JvmStatic
    fun getStringMD5(text: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
