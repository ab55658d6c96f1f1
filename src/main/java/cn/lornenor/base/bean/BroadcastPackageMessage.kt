/*
 * Pairs an Int type with a nullable message list, content string and extra bean.
 */
package cn.lornenor.base.bean

data class BroadcastPackageMessage(
    val type: Int,
    val data: List<CrystalGameNotifyBean.Msg>?,
    val content: String?,
    val extra: MessageExtraBean?
)
