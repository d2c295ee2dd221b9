/*
 * Sorts delivery addresses so the most recent lastUsage comes first, by swapping the arguments
 * passed to compareValues.
 */
package ru.ralnotra.android.repository.profile.impl

import ru.ralnotra.android.datasource.api.model.response.DeliveryAddressResponse

// Most recently used addresses come first
class DeliveryAddressLastUsageComparator<T> : Comparator<T> {

    /**
     * compareValues treats null as smallest, so after the swap an address with a null lastUsage
     * sorts last.
     */
    override fun compare(a: T, b: T) =
        compareValues(
            (b as DeliveryAddressResponse.DeliveryAddress).lastUsage,
            (a as DeliveryAddressResponse.DeliveryAddress).lastUsage
        )
}
