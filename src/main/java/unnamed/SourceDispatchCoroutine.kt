/*
 * One coroutine body class serves two constructors. A private mode flag picks at run time which
 * stored pair of objects is used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import ru.fp.sdk.corext.bd
import ru.fp.sdk.corext.ig

internal class SourceDispatchCoroutine private constructor(
    private val helper: Int,
    private val collector: Any,
    private val data: Any
) : suspend (CoroutineScope) -> Unit {

    constructor(flow: ValueProvider, target: PayBindingErrorFragment) : this(0, flow, target)

    constructor(list: ArrayList<*>, sdk: bd) : this(1, sdk, list)

    /**
     * Mode 0 collects the value provider into a ForwardingCollector for the fragment. Mode 1 uses
     * the list with the sdk object instead.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (helper) {
            0 -> {
                (collector as ValueProvider).collect(ForwardingCollector(data as PayBindingErrorFragment))
            }
            else -> {
                (collector as bd).a().b(ig(data as ArrayList<*>))
            }
        }
    }
}
