/*
 * Returns the repository's live migration-done flag unchanged, so observers see its updates
 * directly.
 */
package ru.ralnotra.android.domain.user

import androidx.lifecycle.LiveData

import javax.inject.Inject

class MigrationStatusDoneUseCase @Inject constructor(
    private val userRepo: UserRepository
) {
    operator fun invoke(): LiveData<Boolean> {
        return userRepo.isMigrationDoneLive
    }
}
