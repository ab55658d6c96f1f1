package cn.lornenor.base.bean

/**
 * audit_status is nullable, and null matches none of the listed codes, so handle it separately.
 */
data class JudgeWithdrawBean(
    val url: String?,
    val audit_status: Int?,// 认证状态 -2：待补充提供资料 -1：认证失败 0：审核中，1：通过
)
