/*
 * Saves an edited profile for an authorized user. After a successful save, it aligns the selected
 * parking pick-up point with the profile's vehicle plate and color. The sync runs in a child
 * coroutine, and coroutineScope waits for that child, so the save result is returned only after
 * the sync finishes. A failed save is returned unchanged, with no sync.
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
import ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpType
import ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpType
import ru.ralnotra.android.domain.user.IsUserAuthorized

/**
 * Use-case изменения профиля пользователя.
 */
class UpdateProfile @Inject constructor(
    private val isUserAuthorized: IsUserAuthorized,
    private val profileRepository: ProfileRepository,
    private val getSelectedPickUpType: GetSelectedPickUpType,
    private val setSelectedPickUpType: SetSelectedPickUpType
) {

    suspend operator fun invoke(profile: Profile): Result<Unit> {
        val isAuthorized = isUserAuthorized().asFlow().first()
        if (!isAuthorized) {
            return Result.Error(IOFailure.AuthError)
        }

        val result = profileRepository.updateProfile(profile)
        if (result is Result.Success) {
            coroutineScope {
                // Синхронизация выбранной парковки с данными автомобиля из профиля
                launch(Dispatchers.Default + NonCancellable) {
                    val parking = getSelectedPickUpType().asFlow().first()
                    // Only an AtParking selection is rewritten, and only when its plate or color
                    // id differs from the profile.
                    if (parking is PickUpType.AtParking &&
                        (parking.plate != profile.vehiclePlate || parking.color?.id != profile.vehicleColor)) {
                        setSelectedPickUpType(
                            parking.copy(
                                plate = profile.vehiclePlate,
                                color = profile.vehicleColor?.let { id ->
                                    Vehicle.Color.values().firstOrNull { it.id == id }
                                }
                            )
                        )
                    }
                }
            }
        }
        return result
    }
}
