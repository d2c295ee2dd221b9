/*
 * Observes the footer-mapped offers list and rebuilds the combined offers result. It bumps its own
 * counter on every emission, but posts only when the three sibling counters show that each of
 * their sources has emitted. It then turns the current bound offers, sections and state pair into
 * a Success, or into an Error.
 */
package unnamed

import kotlin.jvm.internal.Ref

import ru.ralnotra.android.common.model.offers.Offer

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.IResourceString

class CombinedResultObserver(
    val detailCount: Ref.IntRef,
    val countUp: Ref.IntRef,
    val cartCount: Ref.IntRef,
    val catalogCount: Ref.IntRef,
    val resultLive: MediatorLiveData<Result<StartDataItem.OffersStart>>,
    val bindSource: MediatorLiveData<BoundData<List<StartDataItem.Offer>>>,
    val categoriesSource: MediatorLiveData<Sections>,
    val listSource: MediatorLiveData<Pair<IResourceString, Boolean>>,
    val owner: OffersContentSource,
    val selection: MutableLiveData<OffersSectionId?>
) : (List<StartDataItem>?) -> Unit {

    override fun invoke(t: List<StartDataItem>?) {
        // Counters start at -1, so reaching 0 marks this source's first emission. The sibling
        // observers test this counter the same way.
        detailCount.element++

        if (countUp.element >= 0 && cartCount.element >= 0 && catalogCount.element >= 0) {
            val value = bindSource.value
            val value2 = categoriesSource
                .value

            val value3 = listSource.value

            // Success needs both the bound offers data and the incoming list to be non-empty.
            // Otherwise FeatureUnavailableFailure is posted.
            val boundOffers = value?.data as List<*>?
            val checkoutReady =
                if (!boundOffers.isNullOrEmpty() && t!!.isNotEmpty()) {
                    // Sections and states are read without null checks. This relies on their
                    // counters already being non-negative.
                    val sections = value2!!
                    Result.Success(
                        StartDataItem.OffersStart(
                            owner,
                            value!!,
                            t,
                            selection,
                            sections,
                            value3!!.first,
                            value3.second
                        )
                    )
                } else {
                    Result.Error(FeatureUnavailableFailure)
                }
            resultLive.value = checkoutReady
        }
    }
}
