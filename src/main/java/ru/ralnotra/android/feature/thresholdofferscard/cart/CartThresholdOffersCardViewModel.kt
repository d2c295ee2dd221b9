/*
 * Builds the cart threshold offers card's section list from the bound ordering offers and the cart
 * total. Each new offers result from boundThresholdOffers replaces the mapping over cartTotalLive,
 * so the list is rebuilt when either input changes. An error result is passed on without change.
 * itemsSource turns errors into an empty list. Nothing is emitted until start posts a total.
 */
package ru.ralnotra.android.feature.thresholdofferscard.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.domain.ordering.GetBoundOrderingOffers
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdAvailProductsHeader
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdBottomSpace
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdInCartTopmostHeader1
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdInCartTopmostHeader2
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdOffersCardViewModel
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdPriceDiffHeader
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdRulesHeader

class CartThresholdOffersCardViewModel @Inject constructor(
    private val getBoundOrderingOffers: GetBoundOrderingOffers,
    private val analytics: Analytics
) : ThresholdOffersCardViewModel(Offer.ChannelType.ORDERING, analytics) {

    /**
     * Empty until start posts a value, so the mapped list stays empty before that.
     */
    private val cartTotalLive = MutableLiveData<Int>()

    private val itemsResult: LiveData<Result<List<ISection>>> = boundThresholdOffers.switchMap {
        when (it) {
            is Result.Success -> {
                val boundOffers = it.data
                cartTotalLive.map { cartTotal ->
                    mutableListOf<ISection>(ThresholdRulesHeader).apply {
                        // true once the cart total reaches the lowest offer threshold
                        val currentLevel = (boundOffers.data.map(Offer::orderingThreshold)
                            .minOrNull() ?: 0.0)
                            .let { minOrderingOfferThreshold ->
                                minOrderingOfferThreshold <= cartTotal
                            }
                        // Offers the cart total has already reached are collected here and added
                        // after the locked ones, under their own header.
                        val availProductOffers = mutableListOf<ISection>()
                        // Header amounts are measured from this value, so only equal thresholds
                        // that sit next to each other in the offers order share one header.
                        var lastThreshold = 0
                        boundOffers.data.forEach { offer ->
                            val threshold = offer.orderingThreshold.toInt()
                            if (threshold <= cartTotal) {
                                availProductOffers.add(offer.toOfferVO(bindType = boundOffers.bindType))
                            } else {
                                if (threshold != lastThreshold) {
                                    // Example: cart total 300 and thresholds 500, 500, 800 give a
                                    // topmost header with 200, both 500 offers, then a price
                                    // difference header with 300, then the 800 offer.
                                    if (lastThreshold == 0) {
                                        // currentLevel is true only when the cheapest threshold is
                                        // already reached, and that picks the second topmost
                                        // header; in the example above, 500 > 300 picks the first.
                                        if (currentLevel) {
                                            add(ThresholdInCartTopmostHeader2(threshold - cartTotal))
                                        } else {
                                            add(ThresholdInCartTopmostHeader1(threshold - cartTotal))
                                        }
                                    } else {
                                        add(ThresholdPriceDiffHeader(threshold - lastThreshold))
                                    }
                                    lastThreshold = threshold
                                }
                                add(offer.toOfferVO(bindType = boundOffers.bindType))
                            }
                        }
                        if (availProductOffers.isNotEmpty()) {
                            add(ThresholdAvailProductsHeader)
                            addAll(availProductOffers)
                        }
                        // The spacer is added even with no offers, so a successful list always has
                        // at least the rules header and this spacer.
                        add(ThresholdBottomSpace)
                    }.toList().asSuccess()
                }
            }

            is Result.Error -> MutableLiveData<Result<List<ISection>>>(it)
        }
    }

    /**
     * An error becomes an empty list here, while itemsResult still holds the Result.
     */
    override val itemsSource: LiveData<List<ISection>> = itemsResult.map { it.getOrNull() ?: listOf() }

    /**
     * A getter, so each read calls getBoundOrderingOffers again.
     */
    override val boundSectionOffersSource: LiveData<Result<BoundData<List<OffersSection>>>>
        get() = getBoundOrderingOffers()

    /**
     * Must be called for the list to appear, because cartTotalLive has no value until then.
     */
    internal fun start(cartTotal: Int) {
        // postValue hands the value over later on the main thread, so the list is rebuilt after
        // this call returns, not during it.
        cartTotalLive.postValue(cartTotal)
    }
}
