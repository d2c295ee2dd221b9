/*
 * Forwards the new email to the charity repository and returns its Result unchanged, with no
 * checking here.
 */
package ru.ralnotra.android.domain_charity

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result

class UpdateCharityUserEmailUseCase @Inject constructor(
    private val charityRepository: CharityRepository
) {
    suspend operator fun invoke(
        email: String
    ): Result<String> {
        return charityRepository.updateUserEmail(email)
    }
}
