package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Возвращает storeId выбранного ресторана или null, если ресторан не выбран
 * или данные не пришли за 100 мс.
 */
class GetSelectedRestaurantStoreIdUseCase @Inject constructor(
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val getSelectedRestaurantUseCase: GetSelectedRestaurantUseCase
) {

    suspend operator fun invoke(): String? {
        // Each lookup gets its own 100 ms budget, so the call can take up to about 200 ms; a
        // timeout or a selection without an id returns null instead of waiting.
        val selId = withTimeoutOrNull(100L) {
            getSelectedRestaurantUseCase.invoke().asFlow().first()
        }?.id ?: return null
        // A missing full record, or one without a restaurant, also yields null.
        val full = withTimeoutOrNull(100L) {
            getFullRestaurantUseCase.invoke(selId).asFlow().first()
        }
        return full?.restaurant?.storeId
    }
}
