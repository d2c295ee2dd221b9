/*
 * Clears the stored restaurant distances by writing null through the repository, but only when a
 * distances location is stored, and reports whether anything was cleared.
 */
package ru.ralnotra.android.domain.restaurants.internal

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.restaurants.RestaurantsRepository

internal class DeleteRestaurantDistances constructor(
    private val restaurantsRepo: RestaurantsRepository
) {

    suspend operator fun invoke(): Result<Boolean> {
        return try {
            var anyChangesWereMade = false
            val previousLocation = restaurantsRepo.getRestaurantDistancesLocation()
            // With no stored location there is nothing to clear, so the result is Success(false)
            // and nothing is written.
            if (previousLocation != null) {
                restaurantsRepo.updateRestaurantDistances(null)
                anyChangesWereMade = true
            }
            Result.Success(anyChangesWereMade)
        } catch (ex: Exception) {
            // Any exception from either repository call becomes Error(ConflictFailure.Invalid)
            // instead of propagating.
            Result.Error(ConflictFailure.Invalid)
        }
    }
}
