package cn.lornenor.base.bean

/**
 * 发表条件
 * @property content_max_len 最大的内容长度
 * @property send_min_coin 发表需要鱼币
 * @property user_coin 用户的鱼币
 */
data class TopicConditionResp(
    val content_max_len: Int = 0,
    val send_min_coin: Long = 0,
    val user_coin: String? = null,
)
