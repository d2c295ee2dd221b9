/*
 * Passes a changed email, or null, straight to the checkout repository and returns its Result
 * unchanged.
 */
package ru.ralnotra.android.domain.checkout

import javax.inject.Inject

import kotlin.Unit

import ru.ralnotra.android.common.model.Result

class SetChangedEmailUseCase @Inject constructor(
    private val repo: CheckoutRepository
) {

    suspend operator fun invoke(email: ChangedEmail?): Result<Unit> {
        return repo.setChangedEmail(email)
    }

}
