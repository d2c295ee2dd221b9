package unnamed
import ru.ralnotra.android.domain.loyalty.LoyaltyRepository
import ru.ralnotra.android.domain.loyalty.LoyaltyAwardData

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.coupling.Event

/**
 * Produces loyalty award data by chaining the loyalty state source, the awards fetch and the
 * product search.
 */
class LoyaltyAwardsUseCase(
    val loyaltyRepository: LoyaltyRepository,
    val productRepository: CatalogProductSource,
    val awardsSource: LoyaltyStateSource
) {
    fun loadAwards(forceRefresh: Boolean): LiveData<LoyaltyAwardData> {
        // One Event is built per call and reused for every later state emission.
        val awardsRequest = Event(forceRefresh)
        // Equal consecutive states are ignored, so awards are refetched only when the state really
        // changes; each new state discards the previous fetch chain.
        return (awardsSource.load(forceRefresh).distinctUntilChanged()).switchMap { state ->
            loyaltyRepository.fetchLoyaltyAwards(awardsRequest).switchMap { awardsResult ->
                liveData<LoyaltyAwardData> {
                    AwardsSourceLoader(awardsResult, this@LoyaltyAwardsUseCase, state).invoke(this)
                }
            }
        }
    }
}
