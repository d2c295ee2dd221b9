package ru.evtatia.sdk.march

/**
 * A step's result: the next state and the sources (suspending blocks) whose actions drive the
 * next steps.
 */
class Out<STATE, ACTION> private constructor(
    val state: STATE,
    val sources: List<suspend () -> ACTION>
) {
    constructor(state: STATE, block: Builder<STATE, ACTION>.() -> Unit) :
        this(Builder<STATE, ACTION>(state).apply(block))

    private constructor(builder: Builder<STATE, ACTION>) : this(builder.state, builder.sources.toList())

    class Builder<STATE, ACTION>(var state: STATE) {
        val sources = mutableListOf<suspend () -> ACTION>()
    }
}

/** Adds a source: its action is the next one the logic gets. */
fun <STATE, ACTION> Out.Builder<STATE, ACTION>.input(source: suspend () -> ACTION) {
    sources += source
}
