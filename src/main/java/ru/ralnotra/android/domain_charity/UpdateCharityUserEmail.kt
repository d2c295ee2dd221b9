/*
 * Forwards an email update to the charity repository and returns its result unchanged.
 */
package ru.ralnotra.android.domain_charity

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result

class UpdateCharityUserEmail @Inject constructor(
    private val charityRepository: CharityRepository
) {
    suspend operator fun invoke(email: String): Result<String> =
        charityRepository.updateUserEmail(email = email)
}
