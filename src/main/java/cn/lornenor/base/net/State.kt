/*
 * Sealed request states: Init, Loading, Success with data and a mutable msg, or Error.
 */
package cn.lornenor.base.net

// 定义状态
sealed class State<out T> {
    class Loading<out T>(val show: Boolean = false) : State<T>()
    data class Success<out T>(val data: T) : State<T>() {
        var msg = ""
    }

    class Init<out T> : State<T>()
    data class Error<out T>(val e: Exception) : State<T>()
}
