/*
 * Lists the navigation actions used by promo-code processing, on top of those inherited from
 * RateNavigator. One shows an error, one shows gift-card success, and the rest open an award, the
 * awards list or loyalty.
 */
package ru.ralnotra.android.feature.promocode

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.rate.shared.RateNavigator

interface PromoCodeProcessingNavigator : RateNavigator {
    fun showPromoCodeError(message: IResourceString)

    /**
     * bindInfo is nullable here, whereas getOfferPromoCodeResultTexts requires one.
     */
    fun showGiftcardPromoCodeSuccess(message: IResourceString, hasGiftCard: Boolean, bindInfo: BoundData<*>?)
    fun goToAward(awardId: String)
    fun goToOrderingAward(awardId: String)
    fun goToAwards(selectTab: Boolean)
    fun goToLoyalty(activatedChannel: DistributionChannel)
}
