/*
 * Turns an offers source and the city binding source into results for the awards block of the
 * start screen. The two sources are combined and the offers are filtered. Each success becomes
 * view objects built with the current bind type.
 */
package ru.ralnotra.android.feature.start.awards

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO
import ru.ralnotra.android.feature.start.BlockUnavailable
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder

class AwardsStartDataSource(
    private val cityBindingSource: LiveData<BoundData<Unit>>,
    private val awardsSource: (Boolean) -> LiveData<Result<List<Offer>>>
) : StartDataSource<StartData.AwardsStartData> {

    /**
     * isDelayedStart is only passed on to awardsSource, and errors from the offers source are
     * returned unchanged.
     */
    override fun getStartLiveData(isDelayedStart: Boolean): LiveData<Result<StartData.AwardsStartData>> =
        awardsSource.invoke(isDelayedStart).combineLatest(cityBindingSource).map { pair ->
            // combineLatest emits once both sources hold a value, so neither is null here.
            when (val offers = pair.first!!) {
                is Result.Success -> {
                    // Offers without channel restrictions or available via QR
                    val list = offers.data
                        .filter {
                            // Keeps an offer when its channelTypes is null or contains QR, so of
                            // offers with null, [QR] and a list without QR, two remain.
                            it.channelTypes?.contains(Offer.ChannelType.QR) ?: true
                        }
                    // An empty filtered list gives BlockUnavailable instead of an empty success.
                    if (list.isEmpty()) {
                        Result.Error(BlockUnavailable)
                    } else {
                        Result.Success(
                            StartData.AwardsStartData(
                                this,
                                list.map {
                                    it.toOfferVO(pair.second!!.bindType)
                                }
                            )
                        )
                    }
                }
                is Result.Error -> offers
            }
        }

    /**
     * Matches only the exact AwardsStartData class, not its subclasses.
     */
    override fun isForDataSource(clazz: Class<out StartData>): Boolean =
        clazz == StartData.AwardsStartData::class.java

    override val order: StartDataSourceOrder = StartDataSourceOrder.AWARDS
}
