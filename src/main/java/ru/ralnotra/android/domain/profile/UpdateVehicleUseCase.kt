/*
 * Changes only the vehicle fields of the user's profile by reading the current profile, copying it
 * with the new plate and color, and saving it through the profile update use case, so every other
 * profile field is kept.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Vehicle

class UpdateVehicleUseCase @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase
) {
    suspend operator fun invoke(vehicle: Vehicle): Result<Unit> {
        // Converts the profile LiveData to a flow and takes its first emitted value, so this
        // suspends until a result arrives.
        val profileResult = getProfileUseCase(false).asFlow().firstOrNull()
        return when (profileResult) {
            // A null emission means there is no profile to edit, so it is reported as an invalid
            // conflict failure.
            null -> Result.Error(ConflictFailure.Invalid)
            is Result.Success -> {
                val profile = profileResult.data
                    .copy(vehiclePlate = vehicle.plate, vehicleColor = vehicle.color?.id)
                updateProfileUseCase(profile)
            }
            is Result.Error -> profileResult
        }
    }
}
