/*
 * Wraps one mutable string with a default, so it can be constructed without arguments.
 */
package cn.lornenor.base.bean

data class GameCodeBean(

    var code: String = "",

)
