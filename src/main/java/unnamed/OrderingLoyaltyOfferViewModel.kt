/*
 * Chains an offer id input into an offer result and then into detail items, each step through
 * switchMap, so a new upstream value drops the previous inner LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Result

class OrderingLoyaltyOfferCardViewModel(
    analytics: AnalyticsTracker,
    offersTransactional: OfferCardLoader,
) : BaseViewModel(analytics, "OrderingLoyaltyOffer") {

    val offerIdInput = MutableLiveData<BoundData<String>>()
    val isUpdating = MutableLiveData<Boolean>(false)

    val offerResult: LiveData<Result<BoundData<CatalogFilterState>>> =
        offerIdInput.switchMap {
            liveData {
                // emitSource forwards every value that the loader's LiveData produces for this id.
                emitSource(offersTransactional(offer = it))
            }
        }

    val _offerItems: LiveData<List<IDetail>> =
        offerResult.switchMap {
            liveData {
                // Passes this view model so the item builder can clear isUpdating.
                loyaltyOfferItems(this@OrderingLoyaltyOfferCardViewModel, it)
            }
        }
}
