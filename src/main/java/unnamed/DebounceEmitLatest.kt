/*
 * Timeout handler: emits the pending value, turning FlowSymbols.NULL back into null, then clears
 * the holder so nothing stays pending.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DebounceEmitLatest(private val collector: FlowCollector<Any?>, private val latest: Ref.ObjectRef<Any?>) :
    suspend () -> Unit {
    override suspend operator fun invoke() {
        val value = latest.element
        collector.emit(if (value === FlowSymbols.NULL) null else value)
        latest.element = null
    }
}
