/*
 * Declares the advent data contract: a LiveData of Event-wrapped onboarding display modes,
 * observable state chosen by a delivery flag, a suspending fetch per distribution channel, and
 * clearing.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.advent.AdventOnboardingDisplayMode
import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

interface AdventRepository {

    val onboardingEvents: LiveData<Event<AdventOnboardingDisplayMode>>

    fun getAdventState(isDelivery: Boolean): LiveData<AdventState>

    suspend fun fetchAdventState(channel: DistributionChannel): Any?

    fun clear()
}
