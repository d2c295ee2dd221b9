/*
 * Builds an OrderingContext by chaining menu information with the current time in the selected
 * city: each new menu value replaces the time source, and every time emission wraps the bound
 * menu, its data and that time.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.ordering.OrderingContext
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase

class GetOrderingContextUseCase @Inject constructor(
    private val getMenuInformationUseCase: GetMenuInformationUseCase,
    private val getCurrentTimeInSelectedCityUseCase: GetCurrentTimeInSelectedCityUseCase
) {

    /**
     * refresh reaches only the menu use case.
     */
    operator fun invoke(refresh: Boolean = false): LiveData<OrderingContext> {
        return getMenuInformationUseCase(refresh).switchMap { boundMenuInfo ->
            getCurrentTimeInSelectedCityUseCase(boundMenuInfo).map { currentTime ->
                OrderingContext(
                    boundMenuInfo,
                    boundMenuInfo.data,
                    currentTime
                )
            }
        }
    }
}
