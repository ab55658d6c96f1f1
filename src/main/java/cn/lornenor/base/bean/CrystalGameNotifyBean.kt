/*
 * Models a notification with a time, a type, a uni_key and a list of messages.
 */
package cn.lornenor.base.bean

data class CrystalGameNotifyBean(
    val msg: List<Msg>?,
    val time: Long?,
    val type: Int?,
    val uni_key: String?
) {

    /**
     * Level is the only non-nullable field here, and extra can be reassigned after construction.
     */
    data class Msg(
        val picture: String?,
        val text: String?,
        val level: Int,
        var extra: MessageExtraBean?
    )
}
