package cn.lornenor.dynamic.event

import cn.lornenor.base.bean.Dynamic

/**
 * A post was deleted; the lists drop it.
 */
class DynamicDeleteEvent(val dynamic: Dynamic)
