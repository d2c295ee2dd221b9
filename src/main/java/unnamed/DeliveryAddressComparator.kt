/*
 * Comparator that sorts delivery addresses with the greatest lastUsage first; compareValues ranks
 * any null lastUsage lowest, so those addresses land last.
 */
package unnamed

import java.util.Comparator

import ru.ralnotra.android.datasource.api.model.response.DeliveryAddressResponse

class DeliveryAddressComparator<T> : Comparator<DeliveryAddressResponse.DeliveryAddress> {

    // Descending order by lastUsage.
    override fun compare(
        o1: DeliveryAddressResponse.DeliveryAddress,
        o2: DeliveryAddressResponse.DeliveryAddress
    ): Int = compareValues(o2.lastUsage, o1.lastUsage)

}
