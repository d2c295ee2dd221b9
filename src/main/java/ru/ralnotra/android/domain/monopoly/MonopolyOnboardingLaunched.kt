/*
 * Records that monopoly onboarding was launched by posting a fixed value to the bootstrap
 * repository's last monopoly version. postValue delivers it later on the main thread.
 */
package ru.ralnotra.android.domain.monopoly

import javax.inject.Inject
import ru.ralnotra.android.common.model.UseCase
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository

class MonopolyOnboardingLaunched @Inject constructor(
    private val bootstrapRepository: BootstrapRepository
) : UseCase<Unit, Unit>() {

    override suspend operator fun invoke(params: Unit) {
        bootstrapRepository.lastMonopolyVersion.postValue(3)
    }

}
