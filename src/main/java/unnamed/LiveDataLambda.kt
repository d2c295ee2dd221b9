/*
 * A function object that, when invoked, builds a LiveData whose block passes itself and the stored
 * values on to emitOrders.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.lifecycle.liveData

class LiveDataLambda(val dataSource: ViewModelFunction, val sourceQuery: OrderInfoUseCase, val name: String, val scope: Ref.LongRef) : (Unit) -> Any {
    /**
     * A timeout of zero lets the block be cancelled as soon as the LiveData has no active
     * observers.
     */
    override fun invoke(p1: Unit): Any = liveData<Any?>(timeoutInMs = 0L) {
        sourceQuery.emitOrders(this, dataSource, name, scope)
    }
}
