/*
 * Serializable settings: an integer first-login value and a config string.
 */
package cn.lornenor.base.bean

import java.io.Serializable

class GodConfigBean : Serializable {
    var is_first_login = 0
    //大神配置
    var dashen: String? = null
}
