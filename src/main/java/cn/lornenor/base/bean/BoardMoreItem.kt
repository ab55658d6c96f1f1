/*
 * Holds one board entry: nullable type and name strings and an Int icon.
 */
package cn.lornenor.base.bean

data class BoardMoreItem(val boardType: String?, val boardIcon: Int, val boardName: String?)
