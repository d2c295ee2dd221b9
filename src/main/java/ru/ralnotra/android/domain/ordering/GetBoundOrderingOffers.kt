/*
 * Builds a LiveData of offer sections for the restaurant the ordering flow is bound to, in three
 * chained stages: the binding, then that restaurant's schedule, then its offers. An Error from any
 * stage is re-emitted unchanged through the later stages. Because each hop is a switchMap, a new
 * upstream value drops the previous downstream subscription.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase

class GetBoundOrderingOffers @Inject constructor(
    private val getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val getOrderingOffersUseCase: GetOrderingOffersUseCase
) {

    /**
     * When a binding is passed it is used as the only source; otherwise bindings come from
     * getOrderingBoundDataUseCase.
     */
    operator fun invoke(
        restaurantBindData: BoundData<*>? = null
    ): LiveData<Result<BoundData<List<OffersSection>>>> =
        (restaurantBindData?.let { live(it) } ?: getOrderingBoundDataUseCase())
        .map {
            // Only a RESTAURANT binding continues; any other bind type becomes
            // ConflictFailure.Empty.
            when (it.bindType) {
                BoundData.BindType.RESTAURANT -> it.asSuccess()
                else -> ConflictFailure.Empty.asError()
            }
        }.switchMap {
            when (it) {
                is Result.Success -> it.data.let { restaurantBoundData ->
                    getRestaurantScheduleUseCase(restaurantBoundData.bindId)
                        .distinctUntilChanged()
                        .map {
                            val now = it?.availableNow
                            val later = it?.availableLater
                            // Offers are requested if anything is orderable now or later. For
                            // example, availableNow null with one availableLater entry still
                            // yields params, with menuType null. A null schedule gives Empty.
                            if (now != null || !later.isNullOrEmpty()) {
                                GetOrderingOffersUseCase.Params(
                                    restaurantId = restaurantBoundData.bindId,
                                    menuType = now?.menuType,
                                    invalidate = false
                                ).boundTo(restaurantBoundData).asSuccess()
                            } else {
                                ConflictFailure.Empty.asError()
                            }
                        }
                }
                is Result.Error -> MutableLiveData(it)
            }
        }.switchMap {
            when (it) {
                is Result.Success -> it.data.let { getRestaurantOffersParams ->
                    getOrderingOffersUseCase(getRestaurantOffersParams.data)
                        .map {
                            when (it) {
                                is Result.Success -> it.data.boundTo(getRestaurantOffersParams).asSuccess()
                                is Result.Error -> it
                            }
                        }
                }
                is Result.Error -> MutableLiveData(it)
            }
        }
}
