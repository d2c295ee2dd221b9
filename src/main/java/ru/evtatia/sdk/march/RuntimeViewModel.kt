package ru.evtatia.sdk.march

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Runs a feature's state machine: [initial] gives the first step, [logic] maps the current state
 * and an action to the next step. Each step's sources run on their own; the action a source
 * returns is the input of the next step. [showState] publishes a state and waits for the user's
 * next action, [showEffect] publishes an effect, [source] waits for the next action.
 */
class RuntimeViewModel<STATE : Any, ACTION : Any, EFFECT : Any>(
    val featureName: String,
    initial: RuntimeViewModel<STATE, ACTION, EFFECT>.() -> Out<STATE, ACTION>,
    logic: RuntimeViewModel<STATE, ACTION, EFFECT>.() -> (STATE, ACTION) -> Out<STATE, ACTION>
) : ViewModel() {

    private val _states = MutableLiveData<STATE>()
    private val _effects = MutableLiveData<EFFECT>()
    val states: LiveData<STATE> get() = _states
    val effects: LiveData<EFFECT> get() = _effects

    private val actions = Channel<ACTION>(Channel.UNLIMITED)
    private val results = Channel<ACTION>(Channel.UNLIMITED)

    val showState: suspend (STATE) -> ACTION = { state ->
        _states.value = state
        actions.receive()
    }
    val showEffect: suspend (EFFECT) -> Unit = { effect -> _effects.value = effect }
    val source: suspend () -> ACTION = { actions.receive() }

    init {
        val first = initial()
        val step = logic()
        viewModelScope.launch {
            var state = first.state
            run(first)
            for (action in results) {
                val out = step(state, action)
                state = out.state
                run(out)
            }
        }
    }

    fun handleAction(action: ACTION) {
        actions.trySend(action)
    }

    private fun run(out: Out<STATE, ACTION>) {
        // A step with no sources (the factories' `Out(State.Init) {}`) waits for the user's next action.
        val sources = out.sources.ifEmpty { listOf(source) }
        sources.forEach { source -> viewModelScope.launch { results.send(source()) } }
    }
}
