package cn.lornenor.base.utils

import cn.lornenor.base.bean.SerialTaskModel
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SerialExecutorTest {

    /** A reset drops the waiting pop-ups without starting one, so the next pop-up runs at once. */
    @Test
    fun aResetDropsTheWaitingTasksAndTheNextOneRunsAtOnce() {
        val ran = mutableListOf<String>()
        val executor = SerialExecutor(Executor { it.run() })
        executor.addRun(SerialTaskModel(2) { ran += "shown" })
        executor.addRun(SerialTaskModel(2) { ran += "waiting" })
        executor.reset()
        executor.addRun(SerialTaskModel(2) { ran += "next" })
        assertEquals(listOf("shown", "next"), ran)
    }
}
