/*
 * Turns the offers load result into a flat list of display items for the ordering channel and
 * splits the offers by the latest cart total in cartTotalLiveData. Offers that cost more than that
 * total come first, under price-threshold headers. Offers within the total follow under their own
 * header, and a top header and a bottom spacer enclose the list. A failed load yields an empty
 * list.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

import ru.ralnotra.android.feature.thresholdofferscard.ThresholdAvailProductsHeader
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdPriceDiffHeader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection

class OffersViewModel(
    private val offersRepository: BannerDataFactory,
    private val channel: AnalyticsTracker) : OffersViewModel3(Offer.ChannelType.ORDERING, channel) {

    /**
     * Until this holds a value, the mapped list never emits, so items stays empty of data.
     */
    val cartTotalLiveData = MutableLiveData<Int>()

    private val sections: LiveData<List<IDetail>> =
            offersLiveData.switchMap { result ->
                when (result) {
                    is Result.Success<*> -> {
                        // The cast is unchecked; the success payload is assumed to hold a list of
                        // offers.
                        val loyaltyPageData = result.data as BoundData<List<Offer>>
                        // The list is rebuilt each time cartTotalLiveData emits, using that value as
                        // pointsGot.
                        cartTotalLiveData.map { pointsGot ->
                            val list = mutableListOf<IDetail>()
                            list += ListHeader
                            val priceExceedProducts = mutableListOf<IDetail>()
                            // Holds the lowest offer price, or 0.0 for an empty list.
                            val maxPrice = loyaltyPageData.data.minOfOrNull { it.price } ?: 0.0
                            var isOnlyExceedItems = false
                            // True when at least one offer is within the total, or when the list
                            // is empty and the total is not negative; it selects the kind of the
                            // first threshold header.
                            if(maxPrice <= pointsGot)
                            {
                                isOnlyExceedItems = true
                            }
                            // Price of the last offer that got a threshold header
                            var zeroPriceItem = 0
                            loyaltyPageData.data.forEach { offer ->
                                val price = offer.price.toInt()
                                // Prices are truncated to Int before comparison, so 100.9 counts
                                // as 100.
                                if (price <= pointsGot) {
                                    priceExceedProducts.add(
                                        OfferItemMapper.map(
                                            offer,
                                            loyaltyPageData.extra,
                                            null
                                        )
                                    )

                                } else {
                                    // A header is added only when the price differs from the last
                                    // headed one, so neighbouring offers with equal prices share
                                    // one header. With total 100 and prices 50, 150, 150, 200, the
                                    // list gets ThresholdAvailProductsHeader(50), both 150 offers,
                                    // ThresholdPriceDiffHeader(50), the 200 offer, then the 50
                                    // offer under ThresholdAvailProductsHeaderKey.
                                    if (price != zeroPriceItem) {
                                        list += if(zeroPriceItem == 0) {
                                           if(isOnlyExceedItems){ThresholdAvailProductsHeader(price - pointsGot)}
                                           else
                                               {ThresholdHeaderItem(price - pointsGot)}
                                        } else {
                                            // Later headers carry the gap from the previous headed
                                            // price, not from the total.
                                            ThresholdPriceDiffHeader(price - zeroPriceItem)
                                        }
                                        zeroPriceItem = price
                                    }
                                    val product = OfferItemMapper.map(offer, loyaltyPageData.extra, null)
                                    list += product
                                }
                            }
                            // Affordable offers keep their input order and are placed after all
                            // unaffordable ones.
                            if (priceExceedProducts.isNotEmpty()) {
                                list += ThresholdAvailProductsHeaderKey
                                list.addAll(priceExceedProducts)
                            }
                            list += ThresholdBottomSpaceId
                            Result.Success(list.toList())
                        }
                    }
                    is Result.Error -> {
                        // Wrapped so the error passes through to the final map, which turns it
                        // into an empty list.
                        MutableLiveData(result)
                    }
                    else -> {
                        // A null source makes switchMap drop the previous source without a new
                        // emission, so items keeps its last list.
                        NoWhenBranchFailures.report()
                        null
                    }
                }
            }.map { result ->
             if(result is Result.Success<*>) {
                 // This unchecked cast relies on the success branch above, which always builds a
                 // list of IDetail.
                 result.data as List<IDetail>
             }
             else listOf<IDetail>()

        }

    /**
     * The getter calls buildBannerData on every read of the property.
     */
    override val offersSections : LiveData<Result<BoundData<List<OffersSection>>>>
        get() = BannerDataFactory.buildBannerData(offersRepository)

    override val items : LiveData<List<IDetail>>
        get() = sections
}
