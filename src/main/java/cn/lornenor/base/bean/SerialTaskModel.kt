/*
 * Pairs a Runnable with an integer task type; neither may be null.
 */
package cn.lornenor.base.bean

data class SerialTaskModel(
    val taskType: Int,
    val runnable: Runnable,
)
