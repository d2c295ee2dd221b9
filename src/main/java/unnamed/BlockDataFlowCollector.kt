/*
 * Suspend lambda run once per StartDataItem. It counts non-error items in the shared
 * LoadingBlocksContext and moves that context's lastIndex state forward. invoke copies the lambda
 * through create, which stores the item in signal, then runs invokeSuspend on the copy. The
 * version counter and lastIndex belong to the context, so every copy updates the same state.
 */
package unnamed

import kotlin.Function2
import kotlin.coroutines.Continuation

class BlockDataFlowCollector(
    val loadingContext: StartLiveData.LoadingBlocksContext,
    val startIndex: Int,
    completion: Continuation<in BlockDataFlowCollector>?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    var signal: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val collector = BlockDataFlowCollector(
            loadingContext, startIndex, completion as Continuation<in BlockDataFlowCollector>
        )
        collector.signal = value
        @Suppress("UNCHECKED_CAST")
        return collector as Continuation<Unit>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as StartDataItem, o1 as Continuation<*>) as BlockDataFlowCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val item = signal as StartDataItem

        val isError = item is StartDataItem.ErrorStart
        val context = loadingContext

        if (!isError) {
            // The increment happens before the comparison below, so the item just received already
            // counts toward blockCount.
            context.version++
        }

        val lastIndex = context.lastIndex
        val version = context.version
        val blockCount = context.blockCount

        // With blockCount 3 and lastIndex 4: an error at version 1 sets 5, a third success raises
        // version to 3 and sets 5, a later success gives max(4, startIndex + 1), and a success
        // reaching only version 2 keeps 4.
        val intValue: Int = if (version < blockCount && isError) {
            (lastIndex.value as Number).toInt() + 1
        } else if (version == blockCount) {
            (lastIndex.value as Number).toInt() + 1
        } else if (version > blockCount) {
            Math.max((lastIndex.value as Number).toInt(), this.startIndex + 1)
        } else {
            (lastIndex.value as Number).toInt()
        }

        lastIndex.updateState(null, intValue)
        return Unit
    }
}
