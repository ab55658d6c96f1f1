package cn.lornenor.base.bean

/**
 * Temporary object-storage credentials; files end up at data.baseUrl + "/" + object key.
 */
data class OssSTSBean(
    val data: Data? = null
) {
    data class Data(
        val baseUrl: String? = null,
        val accessKeyId: String? = null,
        val accessKeySecret: String? = null,
        val securityToken: String? = null,
        val region: String? = null,
        val bucket: String? = null
    )
}
