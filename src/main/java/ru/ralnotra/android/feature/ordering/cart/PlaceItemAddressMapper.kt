package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.feature.ordering.cart.item.PlaceItem

internal object PlaceItemAddressMapper :
    (Address?) -> PlaceItem {

    /**
     * A missing address gives an empty address line and a null city. Address rows are always
     * clickable and carry no distance.
     */
    override fun invoke(
        address: Address?
    ) = PlaceItem(
        address = address?.shortAddress ?: "",
        city = address?.city,
        distance = null,
        isClickable = true
    )
}
