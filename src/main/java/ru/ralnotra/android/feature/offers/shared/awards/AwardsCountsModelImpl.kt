/*
 * Derives award counts for one channel from a reloadable offer source and emits navigation events
 * on award clicks. Nothing loads until loadAwards sets a flag; the flag flows through the source,
 * then to a list, then to Counts, with repeats filtered out. A click logs through the optional
 * callback and posts an Event that observers receive through throttleNavigationEvent in
 * modelScope.
 */
package ru.ralnotra.android.feature.offers.shared.awards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.createOfferVOPriority

class AwardsCountsModelImpl(
    private val channelType: Offer.ChannelType,
    private val modelScope: CoroutineScope,
    private val logClickAwards: (() -> Unit)?,
    private val awardsSource: (Boolean) -> LiveData<Result<List<Offer>>>
) : AwardsCountsModel {

    private val loadAwards = MutableLiveData<Boolean>()
    /**
     * Each new flag switches to a fresh source LiveData and stops following the previous one.
     */
    val resultAwards: LiveData<Result<List<Offer>>> = loadAwards.switchMap { awardsSource.invoke(it) }

    /**
     * An error becomes an empty list, so the counts drop to zero instead of keeping older values.
     */
    val awards: LiveData<List<Offer>> = resultAwards.map {
        when (it) {
            is Result.Success -> it.data
            is Result.Error -> emptyList()
        }
    }

    override val awardsCounts: LiveData<AwardsCountsModel.Counts> = awards.map { offers ->
        val channelTypeOffers = offers.filter {
            // Offers with null channelTypes count for every channel.
            it.channelTypes?.contains(channelType) ?: true
        }

        val expirationOffers = channelTypeOffers.filter {
            // Priority is computed with the first argument true, and only the four listed
            // priorities count as expiring.
            when (createOfferVOPriority(true, it.secondsLeft, it.isHot)) {
                OfferVO.Priority.IMMEDIATE,
                OfferVO.Priority.EXTRA_HIGH,
                OfferVO.Priority.HIGH,
                OfferVO.Priority.NORMAL -> true
                else -> false
            }
        }

        // For example, 5 offers, of which 3 match the channel and 1 of those is expiring, give
        // Counts(5, 3, 1).
        AwardsCountsModel.Counts(offers.size, channelTypeOffers.size, expirationOffers.size)
    }.distinctUntilChanged()

    val internalAwardsNavigationEvent = MutableLiveData<Event<Unit>>()
    override val awardsNavigationEvent: LiveData<Event<Unit>>
        get() = internalAwardsNavigationEvent.throttleNavigationEvent(modelScope)

    fun loadAwards(load: Boolean) {
        loadAwards.value = load
    }

    override fun onAwardsClick() {
        logClickAwards?.invoke()
        internalAwardsNavigationEvent.value = Event(Unit)
    }
}
