/*
 * Stores a copy of this address, keyed by its id, in a new map that replaces any earlier entry.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.Address

fun Address.addModifiedAddress() = JsonStore.modifiedAddresses.run {
    value = (value ?: emptyMap()).toMutableMap().apply { put(this@addModifiedAddress.id, this@addModifiedAddress.copy()) }
}
