/*
 * Saves an address in one of two ways. Drafts are always saved, with coordinates rounded to six
 * decimals. Other addresses are saved only when the cart source reports an authorized user;
 * otherwise the call returns an AuthError result.
 */
package unnamed

import androidx.lifecycle.asFlow

import java.util.Locale

import kotlinx.coroutines.flow.first

import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Address

class LocationChecker(
    private val cartRepository: CartHolder,
    private val locationRepository: AddressRepository
) {
    suspend fun ensureLocation(address: Address): Result<Unit> {
        return if (address.isDraft) {
            val location = address.location
            val locationRoundLat = location.latitude.roundCoordinate()
            val locationRoundLon = location.longitude.roundCoordinate()
            locationRepository.saveDraft(
                address.copy(location = Location(locationRoundLat, locationRoundLon))
            )
            Result.Success(Unit)
        } else {
            // Suspends until the authorization LiveData emits its first value, then uses that
            // value.
            val authorisation = cartRepository.source.isAuthorized().asFlow().first()
            if (authorisation) {
                locationRepository.save(address)
                Result.Success(Unit)
            } else
                Result.Error(IOFailure.AuthError)
        }
    }

    companion object {
        fun Double.roundCoordinate(): Double {
            val format = String.format(Locale.US, "%.6f", this)
            return format.toDouble()
        }
    }
}
