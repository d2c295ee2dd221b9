/*
 * Exposes the repository's changed-email LiveData without transforming it.
 */
package ru.ralnotra.android.domain.checkout

import androidx.lifecycle.LiveData
import javax.inject.Inject

class GetChangedEmailUseCase @Inject constructor(
    private val repo: CheckoutRepository,
) {

    operator fun invoke(): LiveData<ChangedEmail> = repo.getChangedEmailSource()
}
