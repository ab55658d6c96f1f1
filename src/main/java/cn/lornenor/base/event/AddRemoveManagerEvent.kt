/*
 * Event carrying a list of users, where the list may be null.
 */
package cn.lornenor.base.event

data class AddRemoveManagerEvent(val users:List<AddRemoveManagerEventUser>?)
