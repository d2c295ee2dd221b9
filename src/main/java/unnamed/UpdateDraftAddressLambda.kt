/*
 * Inserts or updates an address in the draft address list held by DraftAddressStore, treating a
 * missing list as empty.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.ordering.Address

class UpdateDraftAddressLambda(
    private val address: Address,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val oldList = DraftAddressStore.draftAddresses.value ?: emptyList()
        // The first entry with the same id is replaced in place, keeping its position. If no entry
        // matches, the address is appended, so a list [a, b] with a new id c becomes [a, b, c].
        val index = oldList.indexOfFirst { it.id == address.id }
        if (index != -1) {
            DraftAddressStore.draftAddresses.value = oldList.mapIndexed { innerIndex, item -> if (index == innerIndex) address else item }
        } else {
            DraftAddressStore.draftAddresses.value = oldList + address
        }
    }
}
