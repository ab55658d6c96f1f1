/*
 * Event object carrying a nullable list of UsersItem, so receivers must handle null.
 */
package cn.lornenor.base.bean

data class ClickWelcomeMessageEvent(val users: List<UsersItem>?)
