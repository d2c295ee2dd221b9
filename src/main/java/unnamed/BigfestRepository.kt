/*
 * Declares the contract for distribution-channel state. Callers observe onboarding events and the
 * state as LiveData, and trigger fetches by channel, by index, or by both through suspend calls.
 * How each fetch fills the observed state is left to implementations.
 */
package unnamed

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.bigfest.BigfestOnboardingDisplayMode
import ru.ralnotra.android.common.model.bigfest.BigfestState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

interface BigfestRepository {
    fun clearEvents()

    fun getOnboardingEvent(): LiveData<Event<BigfestOnboardingDisplayMode>>

    suspend fun processChannelOrder(channel: DistributionChannel)

    suspend fun fetchChannelState(channel: DistributionChannel)

    /**
     * fetchIfNull is only passed through as a flag; whether it starts a fetch depends on the
     * implementation.
     */
    fun getBigfestState(fetchIfNull: Boolean): LiveData<BigfestState>

    suspend fun fetchStateForIndex(index: Int)

    suspend fun fetchStateForChannel(index: Int, channel: DistributionChannel)

    suspend fun fetchIndexState(index: Int)

    fun selectDistributionChannel(channel: DistributionChannel)
}
