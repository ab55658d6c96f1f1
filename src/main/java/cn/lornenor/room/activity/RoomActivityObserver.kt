/*
 * Lets a plain function be registered as a LiveData observer, where two wrappers around the same
 * function count as equal.
 */
package cn.lornenor.room.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer, comparing by the wrapped function
internal class RoomActivityObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {
      function.invoke(value)
    }

    /**
     * Equal only to other function-adapting observers whose delegate is this same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return this.function == other.functionDelegate
    }

    /**
     * Hash follows the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
