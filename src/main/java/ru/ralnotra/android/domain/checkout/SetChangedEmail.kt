/*
 * Forwards a changed email, or null to clear it, to the checkout repository and returns the
 * result.
 */
package ru.ralnotra.android.domain.checkout

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result

class SetChangedEmail @Inject constructor(
  private val repo: CheckoutRepository
) {
  suspend operator fun invoke(email: ChangedEmail?): Result<Unit> = repo.setChangedEmail(email)
}
