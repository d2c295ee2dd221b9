/*
 * Reports, as a suspending call, whether a phone number is required, passing AuthRepository's
 * Result through unchanged.
 */
package ru.ralnotra.android.domain.auth

import javax.inject.Inject

import ru.ralnotra.android.common.model.Result

class IsPhoneRequiredUseCase @Inject constructor(
    private val authRepository: AuthRepository
){
    suspend operator fun invoke(): Result<Boolean> {
        return authRepository.isPhoneRequired()
    }
}
