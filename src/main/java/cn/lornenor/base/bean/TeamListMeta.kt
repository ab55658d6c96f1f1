package cn.lornenor.base.bean

import com.google.gson.annotations.SerializedName

/**
 * 分页元信息。
 */
data class TeamListMeta(
    @SerializedName("page") val page: Int? = null,
    @SerializedName("limit") val limit: Int? = null,
    @SerializedName("next") val next: String? = null,
    @SerializedName("total") val total: Int? = null
)
