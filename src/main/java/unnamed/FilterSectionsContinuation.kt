/*
 * Holds the suspended state of a filterOffersSections call on mapper. invokeSuspend stores the
 * result, flags the label and re-enters the call with null arguments and this object.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FilterSectionsContinuation(
    val mapper: OffersSectionMapper2,
    c: ContinuationImpl
) : ContinuationImpl(c) {
    var `L$0`: List<*>? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Int.MIN_VALUE sets the sign bit and keeps the label's lower bits.
        this.label = label or Int.MIN_VALUE
        return mapper.filterOffersSections(
            null,
            null,
            this
        )
    }
}
