/*
 * Immutable holder for a user's id, nickname and avatar, each nullable.
 */
package cn.lornenor.base.bean

data class TargetUserBean(val id: String?, val nickname: String?, val avatar: String?)
