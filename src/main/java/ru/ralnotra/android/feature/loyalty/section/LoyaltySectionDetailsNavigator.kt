/*
 * Lets the section details screen open a loyalty offer from its bound data.
 */
package ru.ralnotra.android.feature.loyalty.section

import ru.ralnotra.android.common.model.BoundData

interface LoyaltySectionDetailsNavigator {
    fun goToLoyaltyOffer(boundData: BoundData<String>)
}
