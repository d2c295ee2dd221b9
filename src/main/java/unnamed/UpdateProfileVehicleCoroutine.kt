/*
 * Reads the current profile once from the view model's LiveData, builds a profile with the new
 * vehicle number and optional color id, and hands it to the navigator's updateProfile.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.checkout.pickup.parking.ParkingInputViewModel

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.profile.Profile

/**
 * Updates the user's profile with a new vehicle registration number and color.
 */
class UpdateProfileVehicleCoroutine(
    val viewModel: ParkingInputViewModel,
    val vehicleNumber: String,
    val color: Vehicle.Color?,
) {

    suspend operator fun invoke() {
        // If the first emitted profile result has no value, it returns without making any update.
        val profile = viewModel.profile.asFlow().first().getOrNull() ?: return
        // A null color gives a null color id.
        val updatedProfile = Profile.withVehicle(profile, vehicleNumber, color?.id)
        viewModel.navigator.updateProfile(updatedProfile)
    }
}
