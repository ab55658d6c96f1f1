/*
 * Load outcome: success with data, failure with code and message, or a caught throwable.
 */
package cn.lornenor.base.adapter

sealed class FlowResult<out T> {
    data class Successful<T>(val data: T) : FlowResult<T>()
    data class Failed(val code: Int, val message: String?) : FlowResult<Nothing>()
    data class Catch(val throwable: Throwable) : FlowResult<Nothing>()
}
