/*
 * Plain value holder pairing an optional price and profit display settings with an availability
 * flag.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.ui.IResourceString

data class ActionData(
    val price: IResourceString?,
    val profitDisplayType: Offer.ProfitDisplayType?,
    val profit: Int?,
    val isAvailable: Boolean
)
