/*
 * Recomputes the offers request parameters whenever the day-part schedule changes, pairing it with
 * the latest event. It posts success or an error to the shared result LiveData. It mirrors
 * OffersParamsFromEvent with the counters swapped: it increments sourceVersion and acts only while
 * version is non-negative.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.domain.ordering.CatalogStateContainer
import ru.ralnotra.android.domain.ordering.GetOrderingOffersUseCase

class OffersParamsFromSchedule(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val resultLiveData: MediatorLiveData<Result<GetOrderingOffersUseCase.Params>>,
    private val combineWith: LiveData<Event<*>?>,
    private val container: CatalogStateContainer
) : (DayPartSchedule?) -> Unit {
    override fun invoke(schedule: DayPartSchedule?) {
        sourceVersion.element++
        if (version.element >= 0) {
            // The !! throws if combineWith holds no value, so the event must be present whenever
            // the version gate is open.
            val event: Event<*> = combineWith.value!!
            val consumed = event.consume() != null
            // A schedule with availableNow yields Success. With only availableLater it yields
            // RestaurantClosed carrying the first later opening time, or an empty string if that
            // is missing. With neither it yields NoMenuTypeSelected.
            resultLiveData.value = when {
                schedule?.availableNow != null
                        || !schedule?.availableLater.isNullOrEmpty() ->
                    schedule?.availableNow?.let {
                        Result.Success(
                            GetOrderingOffersUseCase.Params(
                                container.state.binding.bindId,
                                it.menuType,
                                consumed
                            )
                        )
                    } ?: Result.Error(
                        RestaurantClosed(
                            schedule?.availableLater?.firstOrNull()?.interval?.open?.toString()
                                ?: ""
                        )
                    )
                else -> Result.Error(NoMenuTypeSelected)
            }
        }
    }
}
