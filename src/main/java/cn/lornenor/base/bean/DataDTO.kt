/*
 * Holds a security token, access keys, base URL, region and bucket as mutable, Serializable
 * fields.
 */
package cn.lornenor.base.bean

import java.io.Serializable

class DataDTO: Serializable{
    var securityToken: String? = null
    var baseUrl: String? = null
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var region: String? = null
    var bucket: String? = null
}
