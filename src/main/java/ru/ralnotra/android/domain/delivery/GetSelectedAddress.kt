/*
 * Works out which address to treat as selected: the stored selected id first, then a fallback
 * picked from the address list. Each stage is chained with switchMap, so a new id, address or list
 * replaces the earlier source and its emissions. The fallback prefers a draft address. Next, if
 * location permission is granted, it takes the address nearest the device. Otherwise it takes the
 * first address in the list.
 */
package ru.ralnotra.android.domain.delivery

import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.domain.profile.GetAddress
import ru.ralnotra.android.domain.profile.GetAddresses
import ru.ralnotra.android.repository.location.api.LocationRepository
import ru.ralnotra.android.services.LocationService

class GetSelectedAddress @Inject constructor(
    private val getSelectedAddressId: GetSelectedAddressId,
    private val getAddress: GetAddress,
    private val getAddresses: GetAddresses,
    private val locationRepository: LocationRepository,
    private val locationService: LocationService
) {
    /**
     * No stored id, or an id whose address resolves to null, falls through to the list-based
     * fallback.
     */
    operator fun invoke(): LiveData<Address> = getSelectedAddressId().switchMap { addressId ->
        addressId?.let { getAddress(it) } ?: MutableLiveData(null)
    }.switchMap { selected ->
        if (selected != null) {
            MutableLiveData(selected)
        } else {
            getAddresses().switchMap { result ->
                val addresses = result.getOrNull()
                // When getOrNull gives null for the list result, the whole output becomes null.
                if (addresses != null) {
                    // A draft address wins before any location lookup is attempted.
                    addresses.firstOrNull { it.isDraft }?.let {
                        return@switchMap MutableLiveData(it)
                    }
                    // Without permission no location is requested; an empty list then yields null.
                    if (!locationService.hasLocationPermission()) {
                        return@switchMap MutableLiveData(addresses.firstOrNull())
                    }
                    // Without a location fix within a second, the first address is used
                    liveData {
                        val location = withTimeoutOrNull(1000) {
                            locationRepository.getLastLocation()
                        }
                        emit(location)
                    }.map {
                        it?.let { location ->
                            addresses.minByOrNull { address ->
                                Location(LocationManager.PASSIVE_PROVIDER).apply {
                                    latitude = address.location.lat
                                    longitude = address.location.lon
                                }.distanceTo(location)
                            } ?: addresses.firstOrNull()
                        } ?: addresses.firstOrNull()
                    }
                } else {
                    MutableLiveData(null)
                }
            }
        }
    }
}
