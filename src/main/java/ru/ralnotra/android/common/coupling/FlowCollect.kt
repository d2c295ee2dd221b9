/*
 * Collects a flow only while the owner's lifecycle is at least the given state, STARTED by
 * default; repeatOnLifecycle cancels collection below that state and restarts it on return.
 */
package ru.ralnotra.android.common.coupling

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Сокращенный вариант с репитОнЛайфСайклом.
 */
fun <T> LifecycleOwner.collectFlow(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            flow.collect { action(it) }
        }
    }
}
