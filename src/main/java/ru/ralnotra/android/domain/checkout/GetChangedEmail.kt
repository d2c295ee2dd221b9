/*
 * Exposes the checkout repository's changed-email source as LiveData through invoke.
 */
package ru.ralnotra.android.domain.checkout

import androidx.lifecycle.LiveData
import javax.inject.Inject

class GetChangedEmail @Inject constructor(
  private val repo: CheckoutRepository
) {
  operator fun invoke(): LiveData<ChangedEmail> = repo.getChangedEmailSource()
}
