/*
 * Keeps the use case's suspend invoke state across suspensions, saving its inputs, loop iterator,
 * indices and running total in fields. invokeSuspend stores the delivered result, flags the label
 * and calls invoke again with this object. Invoke then reads the saved fields back and continues
 * from the step that label selects.
 */
package unnamed

import ru.ralnotra.android.domain.ordering.GetOrderingOfferSetsChoicesInfosUseCase

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * Holds the suspended state of [GetOrderingOfferSetsChoicesInfosUseCase.invoke] between resumptions.
 */
class OfferSetsChoicesInfosContinuation(
    val useCase: GetOrderingOfferSetsChoicesInfosUseCase,
    `$completion`: ContinuationImpl,
) : ContinuationImpl(`$completion`) {
    var choicesMap: MutableMap<*, *>? = null

    var boundData: BoundData<*>? = null

    var menuType: MenuType? = null

    var dayTime: DayTime? = null

    var distributionChannel: DistributionChannel? = null

    var collection: Collection<*>? = null

    var iterator: MutableIterator<*>? = null

    var currentKey: String? = null

    var outerIndex: Int = 0

    var innerIndex: Int = 0

    var total: Int = 0

    var suspendResult: Any? = null

    var label: Int = 0


    override fun invokeSuspend(`$result`: Any?): Any? {
        this.suspendResult = `$result`
        // Sets the sign bit and keeps the lower bits, which still select the step to resume.
        this.label = this.label or Int.MIN_VALUE
        return useCase.invoke(null, null, null, null, null, null, this)
    }
}
