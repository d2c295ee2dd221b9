/*
 * A sealed hierarchy whose only variant bundles a suspending transform with its context, snapshot
 * and dispatcher.
 */
package unnamed

sealed class FlowBuilder<T> {

    class CollectingFlowBuilder<T>(
        val block: suspend (T) -> T,
        val context: CallContext,
        val flow: ValueSnapshot<T>,
        val dispatcher: TaskDispatcher
    ) : FlowBuilder<T>()

}
