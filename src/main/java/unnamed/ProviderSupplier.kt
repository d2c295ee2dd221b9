/*
 * Supplies the current state of the holder's result source on each call.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ProviderSupplier(val viewModelHolder: DataStoreImpl<Any?>) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // The value is read again on each call; a non-ResultSource value throws
        // ClassCastException.
        val resultSource = viewModelHolder.resultSource.value as ResultSource
        return resultSource.state
    }
}
