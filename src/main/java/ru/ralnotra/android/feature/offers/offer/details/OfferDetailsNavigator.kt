/*
 * Declares the screen transitions the offer details screen can request, with back navigation
 * inherited from BackNavigator; the implementation decides how each transition is carried out.
 */
package ru.ralnotra.android.feature.offers.offer.details

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.offers.OfferIds
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.model.offers.SelectedProduct
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.pick.product.PickProductResult

interface OfferDetailsNavigator : BackNavigator {

    fun goToAuth()

    fun goToOfferCode(
        boundOffer: BoundData<OfferIds>,
        products: List<SelectedProduct>,
        isCodeRequired: Boolean
    )

    /**
     * The pick result comes back through the returned LiveData, so the caller must observe it to
     * receive the chosen product.
     */
    fun goToPickProduct(data: PickProductData): LiveData<Event<PickProductResult>>

    /**
     * Callers that omit distributionChannel get RESTAURANT. Kotlin keeps this default on the
     * interface, so an implementation cannot change it. selections may be null.
     */
    fun goToOrderingOffer(
        boundData: BoundData<String>,
        selections: OfferSelectionIds?,
        distributionChannel: DistributionChannel = DistributionChannel.RESTAURANT
    )

    /**
     * Uses the same RESTAURANT default as goToOrderingOffer but takes no selections.
     */
    fun goToOrderingAward(
        boundData: BoundData<String>,
        distributionChannel: DistributionChannel = DistributionChannel.RESTAURANT
    )

    fun goToRestaurants(@StringRes titleResId: Int, cities: List<String>?, isFiltered: Boolean)

    fun goToLink(link: Link)

    fun goToPromoInput(code: String)
}
