/*
 * Emits the result of a two-argument transform applied to the first two array values, after
 * casting each to its type parameter.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CombineTransform<T1, T2, R>(
    val transform: suspend (T1, T2) -> R
) : suspend (FlowCollector<R>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<R>, values: Array<Any?>) =
        collector.emit(transform(values[0] as T1, values[1] as T2))
}
