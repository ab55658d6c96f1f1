/*
 * Pairs a nullable user_id with a nullable nickname, and has no behaviour of its own.
 */
package cn.lornenor.base.bean

data class UsersItem(val user_id: String?, val nickname: String?)
