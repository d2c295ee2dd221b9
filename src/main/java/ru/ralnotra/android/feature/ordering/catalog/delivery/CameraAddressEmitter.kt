/*
 * Emits the address for a camera location. It tries the search use case first, then a map search
 * at the given zoom, and finally a blank address at 0,0.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.ordering.Address

internal suspend fun LiveDataScope<Address>.emitCameraAddress(
        model: AddressMapViewModel,
        location: Location,
        zoom: Int
) = emit(model.searchAddressUseCase(location)
        ?: model.searchManager.search(location, zoom)
        ?: Address("", "", "", Location(0.0, 0.0)))
