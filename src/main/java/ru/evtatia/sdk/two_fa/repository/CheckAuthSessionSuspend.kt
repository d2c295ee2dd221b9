/*
 * Sends the process id and secret to the session-check endpoint once and returns the reply's
 * token. Error bodies are mapped by the repository, and any other outcome becomes
 * TechnicalFailure.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure

internal class CheckAuthSessionSuspend(
    private val repository: AuthRepository,
    private val processId: String,
    private val secret: String
) {
    suspend operator fun invoke(): Result<String> = repository.api.authSessionCheckPost(
        CheckAuthSessionApiRequest(processId, secret)
    ).fold(
        { Result.success(it.token) },
        { Result.failure(repository.mapError(it)) },
        { Result.failure(TechnicalFailure()) }
    )
}
