/*
 * A marker event with no fields; its type alone is the signal.
 */
package cn.lornenor.base.event.pk

class ShowPKViewEvent
