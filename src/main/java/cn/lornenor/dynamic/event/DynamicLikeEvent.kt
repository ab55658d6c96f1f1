package cn.lornenor.dynamic.event

import cn.lornenor.base.bean.Dynamic

/**
 * A post was liked (isLike 1) or unliked (isLike 0) on some screen; the others update their copy.
 */
class DynamicLikeEvent(val isLike: Int, val dynamic: Dynamic)
