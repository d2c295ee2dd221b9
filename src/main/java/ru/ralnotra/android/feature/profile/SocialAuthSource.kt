/*
 * Calls the view model's social auth use case with the stored network and token, suspends until it
 * returns, then emits its Result into the given LiveData scope.
 */
package ru.ralnotra.android.feature.profile

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.SocialTicket
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.domain.auth.SocialAuthUseCase

internal class SocialAuthSource(
        private val model: ProfileViewModel,
        private val network: SocialNetwork,
        private val token: String
) {
    suspend operator fun invoke(scope: LiveDataScope<Result<SocialTicket>>) {
        val ticket = model.socialAuthUseCase(SocialAuthUseCase.Params(network, token))
        // Success and error results are emitted alike, and the collector must branch on them.
        scope.emit(ticket)
    }
}
