/*
 * Suspending action that clears stored profile data by setting five repository preferences to
 * null, then emptying the address list and the favorite-address map.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ClearProfileDataLambda(val repository: JsonStore) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        with(repository.preferences) {
            profileStore.setValue(null)
            socialNetworksStore.setValue(null)
            settingsStore.setValue(null)
            deliveryAddressIdPref.setValue(null)
            segmentsStore.setValue(null)
        }
        // These two stores sit on JsonStore's companion, so every repository instance shares them.
        JsonStore.addresses.setValue(emptyList())
        JsonStore.favoriteAddresses.setValue(emptyMap())
    }

}
