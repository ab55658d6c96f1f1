package cn.lornenor.base.bean

/**
 * My guild; data.sociaty_data is null when the user belongs to none.
 */
data class MySociatyResp(
    val data: Data? = null
) {
    data class Data(
        val sociaty_data: SociatyBean? = null
    )
}
