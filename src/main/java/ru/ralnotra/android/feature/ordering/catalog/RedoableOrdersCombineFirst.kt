/*
 * Flag side of combining an enabled flag with redoable orders. The two sides share version
 * counters, and this side emits only once the orders counter is non-negative.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.domain.ordering.order.RedoableOrders

class RedoableOrdersCombineFirst(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<RedoableOrders>,
    private val source: LiveData<*>
) : Lambda<Unit>(1), (Any?) -> Unit  {
    override fun invoke(it: Any?) {
        version.element++
        if (sourceVersion.element >= 0) {
            // A true flag keeps the current orders, while a false flag or null orders give
            // MopUnavailable.
            thisApply.value = (source.value as RedoableOrders?).takeIf { _ -> it as Boolean }
                ?: RedoableOrders.MopUnavailable
        }
    }
}
