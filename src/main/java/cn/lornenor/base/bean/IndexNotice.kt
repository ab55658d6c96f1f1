/*
 * hasNotice is true only for the exact string "1", so null gives false.
 */
package cn.lornenor.base.bean

data class IndexNotice(
    val notice: String?
) {
    fun hasNotice(): Boolean {
        return notice=="1"
    }
}
