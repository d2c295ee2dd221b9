/*
 * Combines several flows. One child coroutine per flow sends indexed values into a shared channel.
 * run keeps the latest value of each flow and calls the transform once every flow has produced at
 * least one value. The loop ends when the last finishing child closes the channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CombineInternalCoroutine(
    private val collector: FlowCollector<Any>,
    private val transform: suspend FlowCollector<Any>.(Array<Any?>) -> Any,
    private val arrayFactory: () -> Array<Any?>?,
    private val flows: Array<out Flow<Any>>,
) {
    suspend fun run(scope: CoroutineScope) {
        val n = flows.size
        // With no flows, nothing is launched and the transform is never called.
        if (n == 0) return
        val resultArray = arrayOfNulls<Any?>(n)
        // Slots start as Undefined so that the first value from each flow can be counted down in
        // unsetValues.
        resultArray.fill(Undefined)
        val lastChildEmission = ByteArray(n)
        // A buffer of n lets each child send one value without waiting.
        val channel = Channel<IndexedValue<Any>>(n)
        val activeChildren = AtomicInteger(n)
        repeat(n) {
            scope.launch {
                CombineInternalChildCoroutine(flows, it, activeChildren, channel)
                    .collectChild()
            }
        }
        var unsetValues = n
        var currentEpoch: Byte = 0
        while (true) {
            // Each epoch takes at most one value per flow before the transform runs
            ++currentEpoch
            var result = channel.receiveCatching().getOrNull() ?: break
            do {
                // nested value receiving loop
                val prevPosition = resultArray[result.index]
                resultArray[result.index] = result.value
                if (prevPosition === Undefined) {
                    unsetValues--
                }

                // A second value from the same flow in one epoch ends the batch. For example, flow
                // 0 sends a then b: a is stored and the epoch is marked, then b overwrites a and
                // the transform runs.
                if (lastChildEmission[result.index] == currentEpoch) {
                    break
                }
                lastChildEmission[result.index] = currentEpoch

                // Drains values that are already buffered without suspending. An empty or closed
                // channel ends the batch.
                result = channel.tryReceive().getOrNull() ?: break
                continue
            } while (true)

            if (unsetValues == 0) {
                // A null factory result passes resultArray itself, which later values overwrite.
                // Otherwise the transform gets a fresh copy.
                val args = arrayFactory()
                if (args == null) {
                    transform(collector, resultArray)
                } else {
                    System.arraycopy(resultArray, 0, args, 0, n)
                    transform(collector, args)
                }
            }
        }
    }

    private object Undefined
}
