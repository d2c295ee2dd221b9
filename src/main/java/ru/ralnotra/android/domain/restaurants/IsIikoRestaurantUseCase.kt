/*
 * Suspends until the full restaurant record first emits and reports whether it has POS version 1;
 * any binding other than a restaurant gives false.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData

class IsIikoRestaurantUseCase @Inject constructor(
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase
) {

    suspend fun get(data: BoundData<*>): Boolean {
        return when (data.bindType) {
            // A null first emission gives null, and null == 1 is false.
            BoundData.BindType.RESTAURANT -> getFullRestaurantUseCase(data.bindId).asFlow().first()?.versionPos == 1
            else -> false
        }
    }
}
