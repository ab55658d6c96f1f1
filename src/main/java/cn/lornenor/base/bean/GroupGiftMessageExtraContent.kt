/*
 * Gift details inside a gift extra; numeric fields such as coin and count arrive as strings.
 */
package cn.lornenor.base.bean

data class GroupGiftMessageExtraContent(
    val id: String?,
    val user_id: String?,
    val target_id: String?,
    val name: String?,
    val image: String?,
    val special: String?,
    val coin: String?,
    val count: String?,
    val user: TargetUserBean?,
    val target: TargetUserBean?
)
