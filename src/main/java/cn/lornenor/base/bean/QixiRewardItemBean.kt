/*
 * Holds one ranking-reward entry and turns entries into display text. The companion picks a text
 * per entry from reward_type, or from type when reward_type is null, and formatRewardsText joins
 * the non-null texts of a list with newlines. A null or empty list, or one where no entry yields
 * text, gives null.
 */
package cn.lornenor.base.bean

import java.io.Serializable

/**
 * 七夕活动榜单奖励项
 */
data class QixiRewardItemBean(
    val type: String? = null,
    val reward_type: String? = null,
    val reward_type_name: String? = null,
    val product_id: Int = 0,
    val product_title: String? = null,
    val product_picture: String? = null,
    val number: String? = null,
    val quantity: Int = 1,
    val duration_days: Int = 0,
    val gift_id: Int = 0,
    val tag_name: String? = null
) : Serializable {
    companion object {
        /**
         * 根据奖励项生成展示文案
         */
        fun getSingleRewardText(item: QixiRewardItemBean): String? {
            // When both keys are null, neither named case matches and the else branch applies.
            return when (item.reward_type ?: item.type) {
                "pretty_number", "room_pretty_number" -> {
                    when {
                        // A non-empty number takes priority over the title, shown in brackets
                        // after the type name or the default label.
                        !item.number.isNullOrEmpty() -> "${item.reward_type_name ?: "靓号"}：【${item.number}】"
                        !item.product_title.isNullOrEmpty() -> item.product_title
                        else -> item.reward_type_name ?: "靓号"
                    }
                }
                "crown" -> {
                    when {
                        // tag_name is shown alone, without the quantity suffix the other crown
                        // branches add.
                        !item.tag_name.isNullOrEmpty() -> item.tag_name
                        !item.product_title.isNullOrEmpty() -> "${item.product_title}x${item.quantity}"
                        else -> "${item.reward_type_name ?: "专属礼物命名权"}x${item.quantity}"
                    }
                }
                else -> {
                    when {
                        // The suffix is only added above one, so title "A" with quantity 2 gives
                        // "Ax2" and quantity 1 gives "A".
                        !item.product_title.isNullOrEmpty() && item.quantity > 1 ->
                            "${item.product_title}x${item.quantity}"
                        !item.product_title.isNullOrEmpty() -> item.product_title
                        // Unlike the title branches, this one always appends the quantity, even
                        // when it is 1.
                        !item.reward_type_name.isNullOrEmpty() -> "${item.reward_type_name}x${item.quantity}"
                        else -> null
                    }
                }
            }
        }

        /**
         * 将一组奖励项格式化为多行文案
         */
        fun formatRewardsText(rewards: List<QixiRewardItemBean>?): String? {
            if (rewards.isNullOrEmpty()) return null
            val lines = mutableListOf<String>()
            rewards.forEach { item ->
                getSingleRewardText(item)?.let { lines.add(it) }
            }
            // Entries whose text is null are skipped, so lines can be empty even for a non-empty
            // list.
            return if (lines.isEmpty()) null else lines.joinToString("\n")
        }
    }
}
