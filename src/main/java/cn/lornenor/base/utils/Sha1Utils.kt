package cn.lornenor.base.utils

import java.security.MessageDigest

object Sha1Utils {

    /**
     * SHA-1 of the UTF-8 bytes of text as 40 lowercase hex digits.
     */
    @JvmStatic
    fun sha1Code(text: String): String {
        val digest = MessageDigest.getInstance("SHA-1").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
