/*
 * Gson data class for a team, with every field optional and defaulting to null, and the class
 * annotated to use TeamInfoBeanAdapterFactory. The real* helpers resolve alternative field names
 * in a fixed fallback order, so callers get a single value whether the payload sends slots or
 * members, team_id or id, and so on. createdAtText produces display text from either field that
 * can carry the creation time.
 */
package cn.lornenor.base.bean

import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 小队信息
 */
@JsonAdapter(TeamInfoBeanAdapterFactory::class)
data class TeamInfoBean(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("team_id") val teamId: Int? = null,
    @SerializedName("game_type") val gameType: String? = null,
    @SerializedName("leader_id") val leaderId: Int? = null,
    @SerializedName("leader_user_code") val leaderUserCode: Int? = null,
    @SerializedName("leader_user_name") val leaderUserName: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("user_code") val userCode: Int? = null,
    @SerializedName("leader_room_id") val leaderRoomId: Int? = null,
    @SerializedName("room_id") val roomId: Int? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("max_members") val maxMembers: Int? = null,
    @SerializedName("member_count") val memberCount: Int? = null,
    @SerializedName("total_input") val totalInput: Long? = null,
    @SerializedName("total_output") val totalOutput: Long? = null,
    @SerializedName("created_at") val createdAt: JsonElement? = null,
    @SerializedName("create_time") val createTime: String? = null,
    @SerializedName("slots") val slots: List<TeamSlotBean>? = null,
    @SerializedName("members") val members: List<TeamSlotBean>? = null,
) {
    /**
     * An empty slots list counts as absent, so a non-empty members list is used instead; the
     * result is never null.
     */
    fun realSlots(): List<TeamSlotBean> = slots?.takeIf { it.isNotEmpty() } ?: members?.takeIf { it.isNotEmpty() } ?: arrayListOf()

    /**
     * A supplied member_count wins even if it disagrees with the slots; otherwise the entries
     * reporting hasUser() are counted.
     */
    fun realMemberCount(): Int = memberCount ?: realSlots().count { it.hasUser() }

    fun createdAtText(): String {
        val createTime = createTime
        if (!createTime.isNullOrBlank()) return createTime
        val element = createdAt ?: return ""
        // Objects, arrays and JSON null all yield an empty string.
        if (!element.isJsonPrimitive) return ""
        val primitive = element.asJsonPrimitive
        return when {
            primitive.isString -> primitive.asString
            primitive.isNumber -> {
                // For example, 1700000000 is treated as seconds and multiplied by 1000; 0 and
                // negative values are formatted unchanged.
                val value = primitive.asLong
                // values below 10^10 are taken as seconds and converted to milliseconds
                val millis = if (value in 1L..9_999_999_999L) value * 1000 else value
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))
            }
            else -> ""
        }
    }

    /**
     * Each fallback is tried only when the earlier field is null.
     */
    fun realLeaderCode(): Int? = leaderUserCode ?: userCode ?: leaderId

    fun realLeaderName(): String? = leaderUserName ?: nickname

    fun realLeaderRoomId(): Int? = leaderRoomId ?: roomId

    fun realTeamId(): Int? = teamId ?: id
}
