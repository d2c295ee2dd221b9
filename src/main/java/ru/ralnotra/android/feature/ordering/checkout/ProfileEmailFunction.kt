/*
 * Turns an authorization flag into the LiveData of profile results supplied by the profile use
 * case.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.domain.profile.GetProfileUseCase

private class ProfileEmailFunction(private val getProfileUseCase: GetProfileUseCase) : (Boolean?) -> LiveData<Result<Profile>>? {

    /**
     * The flag must not be null, because !! throws on null before the use case is called.
     */
    override fun invoke(authorized: Boolean?): LiveData<Result<Profile>>? = getProfileUseCase(authorized!!)
}
