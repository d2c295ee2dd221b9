/*
 * Carries the suspended state of PutAwardToCartUseCase.invoke between suspensions: the product id,
 * intermediate results, the map being walked with its iterator and current entry, three counters
 * and the resume label. Resuming records the outcome and calls invoke again, with null for both
 * ordinary arguments and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import ru.ralnotra.android.domain.ordering.cart.PutAwardToCartUseCase

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result

@DebugMetadata(
    c = "ru.ralnotra.android.domain.ordering.cart.PutAwardToCartUseCase",
    f = "PutAwardToCartUseCase.kt",
    l = [71, 73, 80, 55],
    m = "invoke"
)
internal class PutAwardToCartContinuation(
    @JvmField val useCase: PutAwardToCartUseCase,
    delegate: ContinuationImpl?
) : ContinuationImpl(delegate) {
    @JvmField var productId: String? = null
    @JvmField var result: Result<*>? = null
    @JvmField var boundData: BoundData<*>? = null
    @JvmField var items: Map<*, *>? = null
    @JvmField var iterator: Iterator<*>? = null
    @JvmField var entry: Map.Entry<*, *>? = null
    @JvmField var awards: Map<*, *>? = null
    @JvmField var multiParameterResult: Any? = null
    @JvmField var quantity: Int = 0
    @JvmField var position: Int = 0
    @JvmField var remaining: Int = 0
    @JvmField var suspendResult: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(r: kotlin.Result<Any?>): Any? {
        suspendResult = r
        // The sign bit separates a resumed frame from a fresh call; because both arguments are
        // null, the fields saved here are the only inputs passed back.
        label = label or 0x80000000.toInt()
        return useCase.invoke(null, null, this)
    }
}
