/*
 * Holds a value loaded in the background: construction queues a ValueLoadTask on the scheduler,
 * and awaitValue returns the non-null value in state, suspending until one appears.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import unnamed.t9h
import unnamed.wj9

class LazyValueHolder(source: t9h, processInspector: AppProcessInspector, scheduler: TaskRunner) {
    val processInspector: AppProcessInspector = processInspector
    val source: wj9 = source
    val state: MutableStateFlow<OptionalItem?> = MutableStateFlow(null)

    /**
     * Throws ClassCastException unless the scheduler is a TaskQueue.
     */
    init {
        (scheduler as TaskQueue).enqueue(ValueLoadTask(this, null))
    }

    suspend fun awaitValue(): OptionalItem? {
        val cachedValue = state.value

        return if (cachedValue != null) {
            // Value is already cached
            cachedValue
        } else {
            // Suspend until a value is available
            state.first { it != null }
        }
    }
}
