/*
 * Describes one request to join a party, with the joining user, their gifts, score, status and any
 * reject cause.
 */
package cn.lornenor.base.bean

data class JoinPartyBean(
    val cause: String? = null,
    val created_at: String? = null,
    val gifts: List<Gift>?,
    val id: Int = 0,
    val party_id: Int = 0,
    val reject_cause: String? = null,
    val score: Int = 0,
    val status: String? = null,
    val user: User1?,
    val user_id: Int = 0,
)
