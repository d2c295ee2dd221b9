/*
 * Exposes a boolean preference and a preference value, plus suspending operations that load
 * addresses and choose a pickup type.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.PickUpType

interface ReferralDataSource2 {

	val localSource: BooleanPreference

	val state: PreferenceValue<*>

	suspend fun loadAddresses()
	suspend fun selectPickUpType(pickupType: PickUpType)
}
