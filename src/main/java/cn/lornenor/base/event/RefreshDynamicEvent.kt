package cn.lornenor.base.event

import cn.lornenor.base.bean.Dynamic

/**
 * 动态变化（关注作者等），列表刷新
 */
data class RefreshDynamicEvent(val dynamic: Dynamic?, val isFollow: Boolean)
