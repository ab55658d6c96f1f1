package cn.lornenor.base.event

/**
 * 网页请求打开原生游戏
 */
data class ShowNativeGameEvent(val gameId: String?, val path: String?)
