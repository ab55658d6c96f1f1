/*
 * Holds a nullable gift list and a money string that defaults to null.
 */
package cn.lornenor.base.bean

data class GroupGiftResp(val gift: List<Gift1>?,val money:String? = null)
