/*
 * Holds the suspended state for resolveDeliveryPartner, with fields that keep its locals across
 * suspension points. Each resume stores the result, sets the label's sign bit and re-enters the
 * resolver with this continuation.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.RestaurantExt

internal class GetSuitablePartnerContinuation(
    private val useCase: RestaurantPartnerResolver,
    completion: SuspendContinuation4?
) : SuspendContinuation4(completion) {

    var firstMap: LinkedHashMap<*, *>? = null
    var restaurant: RestaurantExt? = null
    var firstValue: Any? = null
    var secondMap: LinkedHashMap<*, *>? = null
    var secondValue: Any? = null
    var firstIndex: Int = 0
    var secondIndex: Int = 0
    var result: Any? = null
    internal var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return useCase.resolveDeliveryPartner(null as DefaultRestaurantCategory?, this)
    }
}
