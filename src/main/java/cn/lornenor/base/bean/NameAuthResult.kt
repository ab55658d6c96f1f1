package cn.lornenor.base.bean

/**
 * Real-name check: app_status 0 pending, 1 passed, 2 failed (reason), 3 not submitted.
 */
data class NameAuthResult(
    val app_status: Int? = null,
    val reason: String? = null
)
