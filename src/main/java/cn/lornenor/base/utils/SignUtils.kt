package cn.lornenor.base.utils

object SignUtils {

    /**
     * The device signature of a login request: the MD5 (lowercase hex) of
     * appVersion_clientType_deviceId_deviceName_timestamp, the source string AccessTokenInterceptor
     * logs. A null part is written as "null".
     */
    @JvmStatic
    fun generateDeviceSignature(
        appVersion: String?,
        clientType: String?,
        deviceId: String?,
        deviceName: String?,
        timestamp: String?
    ): String {
        val source = appVersion + "_" + clientType + "_" + deviceId + "_" + deviceName + "_" + timestamp
        return Md5Utils.getStringMD5(source)
    }
}
