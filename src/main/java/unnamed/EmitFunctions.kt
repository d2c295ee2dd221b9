/*
 * Holds FlowCollector.emit cast to a plain function of collector, value and continuation, with the
 * suspend continuation passed explicitly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Отфильтровали чтобы не возникало варнингов.
 * */
@Suppress("UNCHECKED_CAST")
object EmitFunctions {
    val emitFunction: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
        FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
