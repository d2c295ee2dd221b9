/*
 * Saves an address by one of two paths. Draft addresses get their coordinates rounded to six
 * decimals and are stored without an authorization check, while other addresses need an authorized
 * user before the repository stores them as modified.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.domain.user.IsUserAuthorized

class UpdateAddress @Inject constructor(
    private val isUserAuthorized: IsUserAuthorized,
    private val profileRepository: ProfileRepository
) {

    companion object {
        private const val NUMBER_FRACTION_DIGITS = 6
    }

    suspend operator fun invoke(address: Address): Result<Unit> {
        if (address.isDraft) {
            // round address coordinates
            val newAddress = address.copy(
                location = address.location.copy(
                    latitude = address.location.latitude.roundTo(NUMBER_FRACTION_DIGITS),
                    longitude = address.location.longitude.roundTo(NUMBER_FRACTION_DIGITS)
                )
            )
            profileRepository.updateDraftAddress(newAddress)
            return Result.Success(Unit)
        }
        // check is user authorized
        if (!isUserAuthorized().asFlow().first()) {
            return Result.Error(IOFailure.AuthError)
        }

        // Success is reported as soon as this call returns, and no result from the repository is
        // inspected.
        profileRepository.addModifiedAddress(address)
        return Result.Success(Unit)
    }

    private fun Double.roundTo(numFractionDigits: Int): Double {
        return String.format(Locale.US, "%.${numFractionDigits}f", this).toDouble()
    }
}
