/*
 * Keeps the state of GetCartNavigationEventUseCase.invoke across its suspension points. The
 * ordering state, day part, restaurant and delivery info fields hold values to restore on resume,
 * and result holds the last resumed value. Each resume re-enters invoke with this object.
 */
package unnamed

import ru.ralnotra.android.domain.ordering.GetCartNavigationEventUseCase

import ru.ralnotra.android.common.model.ordering.DeliveryInfoData
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.DayPart
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

@DebugMetadata(c = "ru.ralnotra.android.domain.ordering.GetCartNavigationEventUseCase", f = "GetCartNavigationEventUseCase.kt", l = [79, 81, 83], m = "invoke")
class GetCartNavigationContinuation(
    val useCase: GetCartNavigationEventUseCase,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var orderingState: OrderingState? = null
    var dayPart: DayPart? = null
    var restaurant: RestaurantExt? = null
    var deliveryInfo: DeliveryInfoData? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this object as a continuation being resumed. The lower bits keep the
        // resume point.
        label = label or Int.MIN_VALUE
        return useCase.invoke(this)
    }
}
