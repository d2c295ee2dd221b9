/*
 * Reacts to an event by recomputing the offers request parameters from the current day-part
 * schedule. It posts either parameters or an error to the shared result LiveData. It pairs with
 * OffersParamsFromSchedule: this handler increments version and recomputes only while
 * sourceVersion is non-negative.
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

class OffersParamsFromEvent(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val resultLiveData: MediatorLiveData<Result<GetOrderingOffersUseCase.Params>>,
    private val source: LiveData<DayPartSchedule?>,
    private val container: CatalogStateContainer
) : (Event<Any?>) -> Unit {
    override fun invoke(event: Event<Any?>) {
        version.element++
        if (sourceVersion.element >= 0) {
            source.value.let { value ->
                val consumed = event.consume() != null
                resultLiveData.value = when {
                    // With availableNow null and availableLater non-empty, the result is
                    // RestaurantClosed with the first later interval's open time as text. With
                    // both absent, or a null schedule, the result is NoMenuTypeSelected.
                    value?.availableNow != null || !value?.availableLater.isNullOrEmpty() ->
                        value?.availableNow?.let {
                            // Success requires availableNow; its menu type, the container's
                            // current bind id and the consumed flag make up the parameters.
                            Result.Success(
                                GetOrderingOffersUseCase.Params(
                                    container.state.binding.bindId,
                                    it.menuType,
                                    consumed
                                )
                            )
                        } ?: Result.Error(
                            RestaurantClosed(
                                value?.availableLater?.firstOrNull()?.interval?.open?.toString() ?: ""
                            )
                        )
                    else -> Result.Error(NoMenuTypeSelected)
                }
            }
        }
    }
}
