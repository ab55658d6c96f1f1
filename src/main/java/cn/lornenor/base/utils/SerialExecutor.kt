/*
 * Runs popup tasks one at a time, taking from the priority deque before the ordinary deque. Each
 * task runs synchronously inside execute on the caller's thread. The next task starts only when a
 * task sets isRunning to false, directly or through resetPriorityState, because that setter calls
 * execute again.
 */
package cn.lornenor.base.utils

import cn.lornenor.base.BaseApp
import cn.lornenor.base.bean.SerialTaskModel
import java.util.Deque
import java.util.LinkedList
import java.util.concurrent.Executor

/**
 * 弹窗界面根据优先级来解决优先执行谁
 */
class SerialExecutor(val executor: Executor) {

    // 用于保存等待处理的任务
    private val taskQueue: Deque<SerialTaskModel> = LinkedList()
    private val taskPriorityQueue: Deque<SerialTaskModel> = LinkedList()


    // 用于标记当前是否有任务在执行
    @Volatile
    var isPriorityRunning = false

    @Volatile
    var isRunning = false
        set(value) {
            AppLog.d("SerialExecutor", "isRunning setter")
            field = value
            if (!value) {
                execute()
            }
        }


    fun addRun(r: SerialTaskModel) {
        if (!isRunning && taskQueue.size <= 0) {
            taskQueue.add(r)
            execute()
            return
        }
        taskQueue.add(r)

    }

    fun addPriorityRun(r: SerialTaskModel) {
        // A priority task is accepted only when the priority deque is empty and no priority task
        // runs; otherwise it is dropped.
        if (taskPriorityQueue.size <= 0 && !isPriorityRunning) {
            if (isRunning) {
                taskPriorityQueue.addFirst(r)
            } else {
                taskPriorityQueue.addFirst(r)
                execute()
            }
        }
    }

    private fun execute() {
        val task = if (taskPriorityQueue.size > 0) {
            AppLog.d("SerialExecutor", "弹窗优先执行")
            taskPriorityQueue.poll()
        } else {
            AppLog.d("SerialExecutor", "消息通知执行")
            taskQueue.poll()
        }
        AppLog.d("SerialExecutor", "task=$task")
        task?.let {
            isRunning = true
            if (task.taskType == 1) {
                isPriorityRunning = true
            }
            it.runnable.run()
        }

    }

    fun resetPriorityState() {
        isRunning = false
        isPriorityRunning = false
    }

    fun reset() {
        BaseApp.appViewModel.showedPopupCount = 0
        // Queues are cleared before isRunning goes false, so the setter's execute call finds no
        // task to start.
        taskQueue.clear()
        taskPriorityQueue.clear()
        isRunning = false
        isPriorityRunning = false
    }

    companion object {
        val serialExecutor by lazy {
            SerialExecutor(Executor {
                it?.run()
            })
        }
    }
}
