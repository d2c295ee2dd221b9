/*
 * Contract for award counts and a one-shot navigation event, plus a click handler that triggers
 * that navigation.
 */
package ru.ralnotra.android.feature.offers.shared.awards

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event

interface AwardsCountsModel {

    fun onAwardsClick()
    val awardsCounts: LiveData<Counts>
    val awardsNavigationEvent: LiveData<Event<Unit>>

    /**
     * Counts of all offers, channel-matching offers, and soon-expiring channel-matching offers.
     */
    data class Counts(
        val totalCount: Int,
        val channelTypeCount: Int,
        val expiringChannelTypeCount: Int
    )
}
