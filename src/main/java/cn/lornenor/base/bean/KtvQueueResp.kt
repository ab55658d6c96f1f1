/*
 * Splits a room's queue into the current item, waiting items and finished items.
 */
package cn.lornenor.base.bean

data class KtvQueueResp(
    val current: KtvQueueItem?,
    val waiting: List<KtvQueueItem>?,
    val finished: List<KtvQueueItem>?
)
