/*
 * Updates the profile for an authorized user. After a successful save, it copies the profile's
 * vehicle plate and color into the selected pickup if that pickup is at parking. The pickup sync
 * is launched with NonCancellable as its job, so it runs detached from this call and is not
 * awaited. Unauthorized calls return an auth error and touch nothing.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase
import ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class UpdateProfileUseCase @Inject constructor(
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val profileRepository: ProfileRepository,
    private val getSelectedPickUpTypeUseCase: GetSelectedPickUpTypeUseCase,
    private val setSelectedPickUpTypeUseCase: SetSelectedPickUpTypeUseCase
) {

    suspend operator fun invoke(profile: Profile): Result<Unit> {
        val isAuthorized = isUserAuthorizedUseCase().asFlow().first()
        return if (isAuthorized) {
            val result = profileRepository.updateProfile(profile)
            // An error result skips the pickup sync and is returned unchanged.
            if (result is Result.Success) {
                // обновляем данные авто в pickup
                coroutineScope {
                    // NonCancellable replaces the parent Job, so this coroutine is not a child of
                    // coroutineScope. Invoke does not wait for it, and cancelling the caller
                    // leaves it running.
                    launch(Dispatchers.Default + NonCancellable) {
                        val pickUp = getSelectedPickUpTypeUseCase().asFlow().first()
                        if (pickUp is PickUpType.AtParking) {
                            // Writes only on a real change. For example, the same plate with a
                            // different color id triggers a write, while a null color with a null
                            // vehicleColor counts as equal.
                            if (pickUp.plate != profile.vehiclePlate || pickUp.color?.id != profile.vehicleColor) {
                                val plate = profile.vehiclePlate
                                // A null id, or an id that matches no Vehicle.Color entry, becomes
                                // a null color.
                                val color = profile.vehicleColor?.let { colorId ->
                                    Vehicle.Color.values().firstOrNull { it.id == colorId }
                                }
                                setSelectedPickUpTypeUseCase(
                                    pickUp.copy(plate = plate, color = color)
                                )
                            }
                        }
                    }
                }
            }
            // This is the repository's own result, returned whatever happens later in the detached
            // sync.
            result
        } else {
            Result.Error(IOFailure.AuthError)
        }
    }

}
