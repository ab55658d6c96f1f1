package cn.lornenor.dynamic.event

import cn.lornenor.base.bean.Dynamic

/**
 * The author of a post was followed (isFollow 1) or unfollowed (isFollow 0).
 */
class DynamicFollowEvent(val isFollow: Int, val dynamic: Dynamic)
