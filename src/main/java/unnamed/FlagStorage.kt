/*
 * Saves the city auto-selection flag under NonCancellable, so cancelling the caller does not abort
 * the write.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class FlagStorage(
    val preferences: CityLocationSource
) {
    suspend fun saveFlag(flag: Boolean) {
        withContext(NonCancellable) {
            preferences.setCityAutoSelectionEnabled(flag)
        }
    }
}
