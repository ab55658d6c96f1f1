/*
 * Event carrying one nullable description string.
 */
package cn.lornenor.base.event

data class AddRongChangeEvent(val desc:String?)
