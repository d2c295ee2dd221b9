/*
 * Keeps the suspended state of OfferSectionsBaseViewModel.selectedCity: on resume it stores the
 * result, sets the sign bit of label and re-enters selectedCity with the owner and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SelectedCityContinuation(val owner: OfferSectionsBaseViewModel, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return OfferSectionsBaseViewModel.selectedCity(owner, this)
    }
}
