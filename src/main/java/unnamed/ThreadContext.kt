/*
 * Saves and restores thread-bound state carried by coroutine context elements. The token that
 * updateThreadContext returns must be handed back to restoreThreadContext with the same context.
 */
package unnamed

@JvmField
internal val NO_THREAD_ELEMENTS: BracketedText = BracketedText("NO_THREAD_ELEMENTS")

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
    if (oldState === NO_THREAD_ELEMENTS) {
        return
    }
    if (oldState !is ParallelSlots) {
        val se = context.fold(null, findOneThreadState) as ThreadState
        se.restore(oldState)
        return
    }

    // Restore the saved states in reverse order
    val de = oldState.states
    // Restoring goes from the last slot to the first, undoing states in the reverse of their slot
    // order.
    for (j in de.indices.reversed()) {
        de[j].restore(oldState.values[j])
    }
}

internal fun countThreadElements(context: CoroutineContext): Any {
    return context.fold(0, countFold)
}

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any {
    val state = oldState ?: countThreadElements(context)
    // A count of zero means no element needs handling, so the sentinel is returned and a later
    // restore does nothing.
    if (state === 0) return NO_THREAD_ELEMENTS

    // A computed count fills a ParallelSlots of that size. Any other saved state is treated as a
    // single ThreadState, and its prepare result is returned.
    if (state is Int) {
        return context.fold(ParallelSlots(state, context), updateStateFold)
    }

    @Suppress("UNCHECKED_CAST")
    return (state as ThreadState).prepare()
}

private val countFold = ContextFold(1)
private val updateStateFold = UpdateStateFold()
private val findOneThreadState = FindOneStateFold()
