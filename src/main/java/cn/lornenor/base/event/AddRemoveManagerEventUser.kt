/*
 * One user entry for AddRemoveManagerEvent, with both fields nullable.
 */
package cn.lornenor.base.event

data class AddRemoveManagerEventUser(val user_id:String?,val nickname:String?)
