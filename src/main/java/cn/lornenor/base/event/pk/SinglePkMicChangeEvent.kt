/*
 * Pairs a string room id with a Pk record, both nullable and mutable.
 */
package cn.lornenor.base.event.pk

class SinglePkMicChangeEvent(var room_id: String?, var pk: Pk?)
