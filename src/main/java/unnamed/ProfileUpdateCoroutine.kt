/*
 * On each run, gets the API from the repository's provider and calls patchUserProfile with a
 * ProfileRequest built from five profile fields, returning whatever that call returns.
 */
package unnamed

import ru.ralnotra.android.repository.profile.impl.ProfileRepositoryImpl

import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.datasource.api.model.request.ProfileRequest

class ProfileUpdateCoroutine(
    val repository: ProfileRepositoryImpl,
    val profile: Profile,
) {

    /**
     * ProfileRequest takes its arguments by position, so the order of the five values here must
     * match its constructor.
     */
    public suspend operator fun invoke() =
        repository.apiProvider.getApi().patchUserProfile(
            ProfileRequest(
                profile.getFirstName(),
                profile.getBirthday(),
                profile.getGender(),
                profile.getVehiclePlate(),
                profile.getVehicleColor(),
            )
        )
}
