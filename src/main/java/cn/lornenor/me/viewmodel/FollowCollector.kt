/*
 * Runs the supplied success callback on each successful State; loading and errors are ignored, and
 * no view model is touched.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class FollowCollector(private val success: () -> Unit) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        if (value is State.Success) {
            success()
        }
    }
}
