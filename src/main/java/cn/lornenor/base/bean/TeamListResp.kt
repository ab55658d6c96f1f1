package cn.lornenor.base.bean

import com.google.gson.annotations.SerializedName

/**
 * 组队列表响应。
 */
data class TeamListResp(
    @SerializedName("list") val list: List<TeamInfoBean>? = null,
    @SerializedName("team_list") val teamList: List<TeamInfoBean>? = null,
    @SerializedName("meta") val meta: TeamListMeta? = null
) {
    /** 优先取 list，其次 team_list，都没有则返回空列表 */
    fun realList(): List<TeamInfoBean> = list ?: teamList ?: ArrayList()
}
