/*
 * Holds one instant food prize with two image sizes; product, description, offer and selection are
 * nullable.
 */
package ru.ralnotra.android.domain.monopoly

import ru.ralnotra.android.common.model.Image

data class InstantFoodPrize(
    val id: String,
    val siteProductId: String?,
    val name: String,
    val description: String?,
    val image: Image,
    val imageLarge: Image,
    val offerId: String?,
    val selection: SelectionType?
)
