/*
 * Maps an address to its stored location, so a stream of addresses can feed code that works on
 * locations.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.ordering.Address

internal object AddressLocationSelector : (Address) -> Location {

    override fun invoke(address: Address) = address.location
}
