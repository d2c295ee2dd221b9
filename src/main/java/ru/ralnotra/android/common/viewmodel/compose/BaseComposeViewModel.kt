/*
 * Holds a screen's UI state and at most one pending side effect as read-only StateFlows.
 * Subclasses react to intents in handleIntent and change either flow only through updateState and
 * updateSideEffect, which apply the lambda atomically. The UI calls consumeEffect after handling
 * an effect.
 */
package ru.ralnotra.android.common.viewmodel.compose

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class BaseComposeViewModel<S: BaseState, I: BaseIntent, E: BaseSideEffect> constructor(
    initialState: S
): ViewModel() {

    private val _stateFlow = MutableStateFlow(initialState)
    val stateFlow: StateFlow<S> = _stateFlow.asStateFlow()

    /**
     * Null means no pending effect. A StateFlow keeps only its latest value, so an unconsumed
     * effect is overwritten, and setting a value equal to the current one emits nothing.
     */
    private val _sideEffectFlow = MutableStateFlow<E?>(null)
    val sideEffectFlow: StateFlow<E?> = _sideEffectFlow.asStateFlow()

    abstract fun handleIntent(intent: I)

    protected fun updateState(update: (S) -> S) {
        _stateFlow.update(update)
    }

    protected fun updateSideEffect(update: (E?) -> E?) {
        _sideEffectFlow.update(update)
    }

    fun consumeEffect() {
        _sideEffectFlow.value = null
    }
}
