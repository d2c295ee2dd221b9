/*
 * Reads a store's state on demand: a terminal state is returned as is, otherwise the store is
 * initialised and then read with false.
 */
package unnamed

class ReadStateContinuation(val store: StoreImpl<Any>) {

    suspend operator fun invoke(): StoreState<Any> {
        val myState = store.stateHolder
        if (myState.currentState() is TerminalState) {
            return myState.currentState()
        }
        // An initialisation failure is returned as an ErrorRecord with -1 instead of thrown, and
        // readData is then skipped.
        try {
            store.initialize()
        } catch (t: Throwable) {
            return ErrorRecord(-1, t)
        }
        return store.readData(false)
    }
}
