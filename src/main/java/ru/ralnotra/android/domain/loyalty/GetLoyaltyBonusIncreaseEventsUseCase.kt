/*
 * Passes on the repository's bonus-count-increase events only while the user is authorized: each
 * event is paired with the authorization flag, unauthorized pairs are dropped, and the flag is
 * stripped before delivery.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.util.filter
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetLoyaltyBonusIncreaseEventsUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) {
    /**
     * Each new event replaces the previous authorization source. Because the mapped source emits
     * again on every authorization change, the latest event can be delivered again after a later
     * switch to authorized.
     */
    operator fun invoke(): LiveData<Event<Unit>> =
        loyaltyRepository.getBonusCountIncreaseEvents()
            .switchMap { event ->
                isUserAuthorizedUseCase.invoke().map { event to it }
            }
            // Bonus events are only passed on while the user is authorized.
            .filter { (_, authorized) -> authorized }
            .map { it.first }
}
