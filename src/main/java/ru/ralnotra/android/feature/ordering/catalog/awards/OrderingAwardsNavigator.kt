/*
 * Declares where the ordering awards screen can navigate, on top of back navigation; implementers
 * decide how each transition happens.
 */
package ru.ralnotra.android.feature.ordering.catalog.awards

import android.graphics.RectF
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFromType

interface OrderingAwardsNavigator : BackNavigator {
    fun goToLoyalty(channel: DistributionChannel)

    fun goToMenu(channel: DistributionChannel)
    /**
     * sectionId and rect are optional and may be null.
     */
    fun goToOrderingOffer(offerId: String, sectionId: String?, rect: RectF?, fromType: OrderingOfferCardFromType)
    fun goToAwards(showDeletedList: Boolean)

    fun goToAuth()
}
