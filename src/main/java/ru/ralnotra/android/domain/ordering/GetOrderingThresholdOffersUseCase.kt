/*
 * Takes the offer sections for a bound target and menu type and keeps only the offers that have an
 * ordering threshold, still wrapped in a Result. Errors pass through unchanged.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.MenuType

class GetOrderingThresholdOffersUseCase @Inject constructor(
        private val getOrderingOffersUseCase: GetOrderingOffersUseCase
) {

    operator fun invoke(
        bindInfo: BoundData<*>,
        type: MenuType?,
        forceUpdate: Boolean = false
    ): LiveData<Result<List<Offer>>> =
            getOrderingOffersUseCase(bindInfo.bindId, type, forceUpdate).map { result ->
                when (result) {
                    is Result.Success -> {
                        // Sections are flattened in order. A section whose offers are null adds
                        // nothing, so two sections holding 2 and null offers give a list of 2.
                        val offers = ArrayList<Offer>()
                        result.data.forEach { offersSection ->
                            offers.addAll(offersSection.offers.orEmpty())
                        }

                        // An empty list is still returned as Success.
                        val offersWithThreshold = offers.filter { it.hasOrderingThreshold }
                        Result.Success(offersWithThreshold)
                    }
                    is Result.Error -> result
                }
            }
}
