package cn.lornenor.base.event

/**
 * 认证完成后刷新网页
 */
class H5AuthRefreshEvent
