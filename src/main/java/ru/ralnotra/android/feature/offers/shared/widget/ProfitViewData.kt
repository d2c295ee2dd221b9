/*
 * Holds the bind type, profit display type and profit amount that OfferView passes to its profit
 * badge.
 */
package ru.ralnotra.android.feature.offers.shared.widget

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer

data class ProfitViewData(
    val bindType: BoundData.BindType,
    val profitType: Offer.ProfitDisplayType,
    val profit: Int
)
