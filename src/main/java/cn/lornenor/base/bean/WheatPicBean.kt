/*
 * Picture, user id and count holder; @JvmOverloads lets Java callers omit trailing defaults.
 */
package cn.lornenor.base.bean

class WheatPicBean @JvmOverloads constructor(val pic: String = "", val user_id: String = "", val count: Int = 1)
