/*
 * Turns a subclass-supplied stream of bound offer sections into a sorted list of threshold offers
 * and routes offer clicks to navigation. Each source result is narrowed by a section filter, then
 * to offers with an ordering threshold that pass offersFilter, and sorted by that threshold. The
 * original binding is kept on the result. Errors are passed through unchanged. onOfferClick reads
 * the latest filtered value, so it acts only on what boundThresholdOffers currently holds.
 */
package ru.ralnotra.android.feature.thresholdofferscard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlin.coroutines.EmptyCoroutineContext
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.ISection

abstract class ThresholdOffersCardViewModel(
    private val cardChannel: Offer.ChannelType,
    private val analytics: Analytics
) : LifecycleViewModel() {

    /**
     * The default accepts every section; each new filter emitted makes the current offers get
     * recomputed.
     */
    protected open val sectionsFilterSource: LiveData<(OffersSection) -> Boolean> = live { _ -> true }

    protected abstract val boundSectionOffersSource: LiveData<Result<BoundData<List<OffersSection>>>>

    /**
     * The liveData block defers calling the abstract source until first observation, after
     * subclass construction (lifecycle 2.10's switchMap calls its transform at once).
     */
    private val thresholdOffersBootstrap =
        liveData { emitSource(boundSectionOffersSource) }

    /**
     * Each new source result replaces the previous inner stream, so stale filtering results stop
     * being delivered.
     */
    protected val boundThresholdOffers: LiveData<Result<BoundData<List<Offer>>>> = thresholdOffersBootstrap.switchMap { result ->
        when (result) {
            is Result.Error -> {
                // Пробросим дальше ошибку
                MutableLiveData<Result<BoundData<List<Offer>>>>(result)
            }
            is Result.Success -> {
                val sectionOffers = result.data
                // A filter change reruns the filtering over the same captured sectionOffers, and
                // sections whose offers are null add nothing. Thresholds 500, 100, 300 come out as
                // 100, 300, 500.
                sectionsFilterSource.switchMap { sectionFilter ->
                    liveData<Result<BoundData<List<Offer>>>>(EmptyCoroutineContext) {
                        // Фильтруем
                        val chunk: List<Offer> =
                            sectionOffers.data
                                .asSequence()
                                .filter(sectionFilter)
                                .flatMap { it.offers ?: emptyList() }
                                .filter { offer ->
                                    offer.hasOrderingThreshold && offersFilter(offer)
                                }
                                // Сортируем по возрастанию порога
                                .sortedBy { offer -> offer.orderingThreshold }
                                .toList()

                        // Even an empty chunk is emitted as a Success, carrying the source's
                        // bindType, bindId and isAuto.
                        emit(
                            BoundData(
                                sectionOffers.bindType,
                                sectionOffers.bindId,
                                chunk,
                                sectionOffers.isAuto
                            ).asSuccess()
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs only on offers that already have a threshold, so an override can only narrow the list
     * further.
     */
    protected open fun offersFilter(offer: Offer): Boolean {
        return true
    }

    internal abstract val itemsSource: LiveData<List<ISection>>

    internal fun onOfferClick(
        offerItem: IOffer,
        orderingOfferNavCallback: (offerCode: String) -> Unit,
        qrOfferNavCallback: (offer: BoundData<String>) -> Unit
    ) {
        // The click is silently ignored when there is no value yet or the last result was not a
        // success. The value stays current only while boundThresholdOffers is observed.
        val sectionOffers = boundThresholdOffers.value?.getOrNull() ?: return
        // The first offer with a matching id wins; an unknown id ignores the click.
        val offer = sectionOffers.data.firstOrNull { offer ->
            offer.id == offerItem.id
        } ?: return

        // Null channelTypes counts as not ordering.
        val isOrderingOffer = offer.channelTypes
            ?.contains(Offer.ChannelType.ORDERING) == true
                ||
                offer.channelTypes
                    ?.contains(Offer.ChannelType.DELIVERY) == true
        // For example, a DELIVERY offer opens the ordering flow on a non-QR card but the QR flow
        // on a QR card.
        if (isOrderingOffer && cardChannel != Offer.ChannelType.QR) {
            orderingOfferNavCallback(offer.id)
        } else {
            qrOfferNavCallback(offer.id.boundTo(sectionOffers))
        }
    }

    /**
     * Only logs an analytics event; closing the screen itself happens elsewhere.
     */
    internal fun onCloseFragment() {
        analytics.logEvent(
            "close_button",
            mutableMapOf(
                "view_clicked" to true,
                "screen_name" to "thresholdOffersCardFragment"
            )
        )
    }
}
