/*
 * Marks onboarding as launched by posting MONOPOLY_VERSION to the bootstrap repository's
 * lastMonopolyVersion.
 */
package ru.ralnotra.android.domain.monopoly

import javax.inject.Inject

import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository

class MonopolyOnboardingLaunchedUseCase @Inject constructor(
    private val bootstrapRepository: BootstrapRepository
) {
    /**
     * Takes no input, so every call posts the same constant.
     */
    operator fun invoke() {
        bootstrapRepository.lastMonopolyVersion.postValue(MONOPOLY_VERSION)
    }
}
