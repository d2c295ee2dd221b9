package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.feature.ordering.cart.item.PlaceItem

internal object PlaceItemAddressMapper :
    (Address?) -> PlaceItem {

    /**
     * A missing address gives an empty primary line and a null city. Address rows are never
     * disabled and carry no accessory.
     */
    override fun invoke(
        address: Address?
    ) = PlaceItem(
        primary = address?.shortAddress ?: "",
        secondary = address?.city,
        accessory = null,
        disabled = false
    )
}
