/*
 * Exposes the user repository's consent flag as LiveData through an injectable invoke operator.
 */
package ru.ralnotra.android.domain.user

import androidx.lifecycle.LiveData
import javax.inject.Inject

class HasUserConsent @Inject constructor(
    private val userRepo: UserRepository
) {
    operator fun invoke(): LiveData<Boolean> =
        userRepo.hasUserConsent
}
