/*
 * Reads cached addresses from the JSON store's profile cache and emits them into a LiveData
 * builder scope as a Result. On success the items are sorted with DeliveryAddressComparator and
 * then converted to Address. Any item without info, id, city, street, building or location is
 * dropped. An error result is emitted unchanged.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Address

internal suspend fun LiveDataScope<Result<List<Address>>>.collect(
    jsonStore: JsonStore
) {
    when (val result = jsonStore.store.profileCache.cachedAddresses()) {
        is Result.Success<*> -> {
            val cachedAddresses = result.value.items
                .asSequence()
                .sortedWith(DeliveryAddressComparator())
                .mapNotNull { address ->
                    address.info?.run {
                        // адреса без обязательных полей пропускаются
                        val addressId = address.id
                        val city = city
                        val street = street
                        val building = building
                        val geopoint = location
                        // All five values must be non-null; the locals let smart casts pass them
                        // to the non-null Address parameters.
                        if (addressId != null && city != null && street != null && building != null && geopoint != null) {
                            Address(
                                id = addressId,
                                city = city,
                                street = street,
                                building = building,
                                geopoint = geopoint,
                                isApartment = sflat.isNullOrBlank(),
                                hasElevator = porch,
                                floor = sfloor,
                                apartment = sflat,
                                code = doorCode,
                                comment = comment
                            )
                        } else null
                    }
                }
                .toList()
            // Sorting runs before filtering, so kept addresses stay in comparator order; an empty
            // list is emitted when nothing survives.
            emit(Result.Success(cachedAddresses))
        }
        is Result.Error -> emit(result)
    }
}
