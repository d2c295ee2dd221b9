/*
 * Copies a vehicle's plate and color id into the stored profile. It reads the current profile once
 * through GetProfile, then saves a modified copy through UpdateProfile.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.profile.Profile

class UpdateVehicle @Inject constructor(
    private val getProfile: GetProfile,
    private val updateProfile: UpdateProfile
) {

    suspend operator fun invoke(vehicle: Vehicle): Result<Unit> {
        // Takes only the first value the profile LiveData emits; a null first value yields a
        // ConflictFailure.Invalid error.
        val result = getProfile(bindToOrderCard = false).asFlow().firstOrNull()
            ?: return Result.Error(ConflictFailure.Invalid)
        return when (result) {
            is Result.Success -> updateProfile(
                profile = result.data.copy(
                    plate = vehicle.plate,
                    colorId = vehicle.color?.id
                )
            )
            is Result.Error -> return result
        }
    }
}
