/*
 * Adapts the current-time-in-selected-city use case into a function over a Unit binding, so a
 * binding can be mapped directly to the use case's LiveData.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase

internal class CurrentTimeInCityLoader(private val getCurrentTimeInSelectedCityUseCase: GetCurrentTimeInSelectedCityUseCase) : (BoundData<Unit>) -> LiveData<DayTime>? {
    override fun invoke(it: BoundData<Unit>): LiveData<DayTime>? {
        // Passes the whole binding through unchanged, and a null result from the use case is
        // returned as is.
        return getCurrentTimeInSelectedCityUseCase.invoke(it)
    }
}
