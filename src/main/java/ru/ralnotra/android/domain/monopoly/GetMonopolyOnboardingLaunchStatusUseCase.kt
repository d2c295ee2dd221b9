/*
 * Decides whether monopoly onboarding should launch by pairing the status use case's result with
 * the bootstrap repository's last monopoly version through combineLatest and mapping each pair to
 * an event.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository

class GetMonopolyOnboardingLaunchStatusUseCase @Inject constructor(
    private val getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
    private val bootstrapRepository: BootstrapRepository,
) {
    operator fun invoke(): LiveData<MonopolyOnboardingLaunchEvent> {
        return getMonopolyStatusUseCase(InvalidateParams(false))
            .combineLatest(bootstrapRepository.lastMonopolyVersion)
            .map { (result, lastMonopolyVersion) ->
                val status = (result as? Result.Success<MonopolyStatus>)?.data
                // Branches are checked in order, and a null version counts as 0: version 3 with an
                // Active status still gives NEVER, while version 2 with Active gives LAUNCH_NOW.
                when {
                    (lastMonopolyVersion ?: 0) >= 3 -> MonopolyOnboardingLaunchEvent.NEVER
                    status is MonopolyStatus.Active -> MonopolyOnboardingLaunchEvent.LAUNCH_NOW
                    status is MonopolyStatus.ActiveUnauthorized -> MonopolyOnboardingLaunchEvent.LAUNCH_NOW
                    else -> MonopolyOnboardingLaunchEvent.PENDING
                }
            }
    }
}
