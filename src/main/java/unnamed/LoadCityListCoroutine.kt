/*
 * When geolocation is on but location permission is missing or location services are off, it
 * stores false through saveFlag.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class LoadCityListCoroutine(
    private val viewModel: CitiesComposeViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.isGeoEnabled.value == true &&
            (!viewModel.locationPermission.isGranted(false) ||
                !viewModel.locationPermission.isLocationEnabled())
        ) {
            // NonCancellable lets the save finish even if the calling coroutine is cancelled
            // midway.
            withContext(NonCancellable) {
                viewModel.cityRepository.saveFlag(false)
            }
        }
    }
}
