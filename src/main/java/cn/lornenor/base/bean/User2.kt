/*
 * Holds user display data, with defaults for every field except the nullable decorate.
 */
package cn.lornenor.base.bean

data class User2(
    var code: Int = 0,
    var head_picture: String = "",
    var id: Int = 0,
    var nickname: String = "",
    var level_icon: String = "",
    var decorate : List<Decorate1>?,
    var sex : Int = 0
)
