package cn.lornenor.base.bean

/**
 * A guild; isChecked is the local selection on the @-mention screen.
 */
data class SociatyBean(
    var id: Int? = null,
    var sociaty_name: String? = null,
    var sociaty_no: String? = null,
    var logo: String? = null,
    var isChecked: Boolean = false
)
